/*
 * Handles clicks on the two buttons of PaymentMethodConfirmDialog. Kind 0, on the app bar's left
 * button, only dismisses. Other kinds, on the submit button, check the loading-state Boolean. When
 * it is true, initialText is passed to verifyPaymentMethod with a kind-0 DialogCallbackAction.
 * Otherwise a RefundOrderTask is launched in the background with the selected method, the holder
 * name, the email and a kind-1 DialogCallbackAction.
 */
package app.payment.ui;

import android.view.View;

import app.base.BaseViewModel;
import app.billing.task.PaymentViewModel;
import app.billing.task.RefundOrderTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which action this listener performs
    public final int kind;
    public final PaymentMethodConfirmDialog owner;

    public DialogClickListener(PaymentMethodConfirmDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                final PaymentMethodConfirmDialog dialog = this.owner;
                dialog.dismissAllowingStateLoss();
                return;
            default:
                final PaymentMethodConfirmDialog owner = this.owner;
                final Boolean isVerified = (Boolean) owner.getViewModel().getLoadingState().getValue();
                if (isVerified) {
                    final PaymentViewModel viewModel = owner.getViewModel();
                    String method = owner.initialText;
                    // A null initialText is sent as an empty string.
                    if (method == null) method = "";
                    viewModel.verifyPaymentMethod(method, new DialogCallbackAction(owner, 0));
                } else {
                    final PaymentViewModel viewModel = owner.getViewModel();
                    // Kind 1 runs the dismiss callback and then closes the dialog, in contrast
                    // with kind 0, which reports contact details.
                    final Function0<Unit> onSuccess = new DialogCallbackAction(owner, 1);
                    final String holderName = (String) viewModel.getPaypalHolderName().getValue();
                    String finalHolderName = holderName != null ? holderName : "";
                    final String email = (String) viewModel.getPaypalEmail().getValue();
                    // The holder name and email come from this path's own state getters, not from
                    // the customer contact fields; null becomes "".
                    String finalEmail = email != null ? email : "";
                    final String method = viewModel.getSelectedMethod();
                    // Unlike the remove dialog's listener, the scope here is created with a null
                    // error handler.
                    BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, null, 63),
                            null, new RefundOrderTask(viewModel, method, finalHolderName, finalEmail, onSuccess,
                                    null), 3);
                }
                return;
        }
    }
}
