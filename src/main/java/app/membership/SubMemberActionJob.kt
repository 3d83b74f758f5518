/*
 * Cancels a pending sub request for memberId. When suspendResult delivers a result, the model is
 * first passed to unsubscribe and then onResult receives the view model.
 */
package app.membership

import app.remote.calls.cancelPendingSubRequest
import kotlinx.coroutines.CoroutineScope

class SubMemberActionJob(
    private val viewModel: SubscriptionViewModel,
    private val memberId: String,
    private val onResult: (SubscriptionViewModel) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (viewModel.repository
            .cancelPendingSubRequest(memberId = memberId))
            .suspendResult(result = {
                SubscriptionViewModel.unsubscribe(viewModel, it)
                onResult(viewModel)
            })
    }
}
