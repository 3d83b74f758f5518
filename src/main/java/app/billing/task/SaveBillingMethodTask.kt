package app.billing.task

import com.drasavio.android.model.MethodBillingDetailModel

/**
 * Publishes whether a billing method is present.
 */
suspend fun PaymentViewModel.saveBillingMethodTask(method: MethodBillingDetailModel?) {
    // Emits true when a method is given and false for null, so the flow carries presence only, not
    // the method itself.
    loadingFlow.emit(method != null)
}
