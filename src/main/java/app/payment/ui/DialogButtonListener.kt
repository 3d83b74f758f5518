/*
 * Handles clicks for PaymentSummaryDialog. Action 0 dismisses the dialog, allowing state loss. Any
 * other action reads the dialog's view model as PaymentViewModel and either verifies the selected
 * method or connects an account. Each path passes a DismissAction tagged 0 or 1.
 */
package app.payment.ui

import android.view.View

/**
 * Close and confirm button listener of PaymentSummaryDialog.
 */
class DialogButtonListener(
    private val dialogFragment: PaymentSummaryDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> dialogFragment.dismissAllowingStateLoss()
            else -> {
                val viewModel = dialogFragment.viewModelLazy.value as app.billing.task.PaymentViewModel
                val fragment = dialogFragment
                val loadingState = viewModel.loadingState.value
                // Only an exact true verifies, while false or null connects instead. A null
                // selectedMethod is sent as "".
                if (loadingState == true) {
                    val method = viewModel.selectedMethod ?: ""
                    viewModel.verifyPaymentMethod(method, app.payment.ui.DismissAction(fragment, 0))
                } else {
                    viewModel.connectStripAccount(app.payment.ui.DismissAction(fragment, 1))
                }

            }
        }
    }
}
