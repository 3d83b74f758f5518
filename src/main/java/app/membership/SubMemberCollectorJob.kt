package app.membership

import com.drasavio.android.model.SubMemberNewModel

/**
 * Collector for the sub-member request's result. Applies the returned
 * member and, if auto-renew is disabled, notifies the change and signals
 * completion.
 */
class SubMemberCollectorJob(
    private val viewModel: SubscriptionViewModel,
    private val onDone: (Boolean) -> Unit
) {
    suspend operator fun invoke(model: SubMemberNewModel?) {
        // The model is applied even when it is null, before the auto-renew check.
        SubscriptionViewModel.unsubscribe(viewModel, model)
        // A null model or a true autoRenew value leaves onDone uncalled.
        if (model?.autoRenew == false) {
            viewModel.refresh()
            onDone(true)
        }
    }
}
