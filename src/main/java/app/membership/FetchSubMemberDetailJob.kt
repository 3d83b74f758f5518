/*
 * Loads details for the member currently in selectedMemberFlow, passes the response data to
 * unsubscribe and only then refreshes the view model.
 */
package app.membership

import app.remote.calls.getSubMemberDetails
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the detail of the currently selected sub-member.
 */
class FetchSubMemberDetailJob(
    private val viewModel: SubscriptionViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository
            .getSubMemberDetails(viewModel.selectedMemberFlow.value?.id.orEmpty())
        SubscriptionViewModel.unsubscribe(viewModel, response.data)
        viewModel.refresh()
    }
}
