/*
 * Runs the join flow for JoinProgramContinuation: it shows loading, calls leaveAffiliateCampaign,
 * clears the saved joined flag, then joins programId. Only a join response with data saves joined
 * as true and emits that data on events.
 */
package affiliate

import app.core2.CoroutineBuilders
import com.drasavio.android.data.remote.body.JoinProgramBody
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

private suspend fun affiliateJoinCollector(
    viewModel: AffiliateViewModel,
    success: Ref.BooleanRef
){
    viewModel.loadingState.value = true
    CoroutineBuilders.callApi(viewModel.repository) { viewModel.repository.api.leaveAffiliateCampaign() }
    // Set once the leave call has returned, so an error handler holding this same ref picks its
    // success message.
    success.element = true
    AffiliateViewModel.saveJoined(
        viewModel, false
    )
    val _response = CoroutineBuilders.callApi(viewModel.repository) { viewModel.repository.api.joinAffiliateProgram(JoinProgramBody(viewModel.programId)) }
    val data = _response.data
    viewModel.loadingState.value = false
    // Without data, joined stays false as saved above, and nothing is emitted.
    if(data != null){
        AffiliateViewModel.saveJoined(
            viewModel, true
        )
        viewModel.events.emit(
            data
        )
    }
}

/** The join request that [AffiliateViewModel.joinProgram] launches. */
class JoinProgramContinuation(
    private val viewModel: AffiliateViewModel,
    private val success: Ref.BooleanRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = affiliateJoinCollector(viewModel, success)
}
