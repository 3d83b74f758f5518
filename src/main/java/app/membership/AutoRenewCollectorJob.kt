/*
 * Copies the member's autoRenew flag into autoRenewFlow, using false when the model or flag is
 * null, then passes the model to unsubscribe.
 */
package app.membership

import com.drasavio.android.model.SubMemberNewModel

class AutoRenewCollectorJob(
    private val viewModel: SubscriptionViewModel
) {
    suspend operator fun invoke(model: SubMemberNewModel?) {
        viewModel.autoRenewFlow.value = model?.autoRenew == true
        SubscriptionViewModel.unsubscribe(viewModel, model)
    }
}
