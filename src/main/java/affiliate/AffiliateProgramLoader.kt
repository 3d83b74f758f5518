/*
 * Fetches the affiliate program by id and publishes its data to joinedState; a response without
 * data leaves the state unchanged.
 */
package affiliate

import app.core2.CoroutineBuilders

internal suspend fun affiliateProgramLoader(
    viewModel: AffiliateViewModel,
    programId: Long
){
    val _response = CoroutineBuilders.callApi(viewModel.repository) {
        viewModel.repository.api.getAffiliateProgram(programId)
    }
    _response.data?.also { modal ->
        viewModel.joinedState.value = modal
    }
}
