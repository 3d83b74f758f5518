/*
 * Handles clicks on the two buttons of PaymentMethodRemoveDialog. Kind 0, attached to the app
 * bar's left button, only dismisses the dialog. Other kinds, attached to the submit button, branch
 * on the Boolean from the view model's loading state. When it is true, the dialog's initialText
 * goes to verifyPaymentMethod with a kind-0 ConfirmCallbackAction. Otherwise a ReserveStockTask is
 * launched in the view model's background scope with the selected method, holder name, phone
 * number and a kind-1 ConfirmCallbackAction.
 */
package app.payment.ui;

import android.view.View;

import app.base.BaseViewModel;
import app.billing.task.PaymentViewModel;
import app.billing.task.ReserveStockTask;
import app.chat2.NoOpErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener2 implements View.OnClickListener {
    // Selects which action this listener performs
    public final int kind;
    public final PaymentMethodRemoveDialog owner;

    public ConfirmClickListener2(PaymentMethodRemoveDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                final PaymentMethodRemoveDialog dialog = this.owner;
                dialog.dismissAllowingStateLoss();
                return;
            default:
                final PaymentMethodRemoveDialog owner = this.owner;
                final Boolean isVerified = (Boolean) owner.getViewModel().getLoadingState().getValue();
                if (isVerified) {
                    final PaymentViewModel viewModel = owner.getViewModel();
                    String method = owner.initialText;
                    // A null initialText, which comes from the constructor's sortIndex argument,
                    // is sent as an empty string.
                    if (method == null) method = "";
                    viewModel.verifyPaymentMethod(method, new ConfirmCallbackAction(owner, 0));
                } else {
                    final PaymentViewModel viewModel = owner.getViewModel();
                    final Function0<Unit> onConfirm = new ConfirmCallbackAction(owner, 1);
                    final String holderName = (String) viewModel.getZalopayHolderName().getValue();
                    // The holder name and phone number are read from view-model state at click
                    // time; a missing value becomes "" rather than null.
                    String finalHolderName = holderName != null ? holderName : "";
                    final String phoneNumber = (String) viewModel.getZalopayPhoneNumber().getValue();
                    String finalPhoneNumber = phoneNumber != null ? phoneNumber : "";
                    final String method = viewModel.getSelectedMethod();
                    // The scope gets a NoOpErrorHandler, while DialogClickListener passes null in
                    // that position; the numeric arguments are passed as they stand.
                    BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, new NoOpErrorHandler(22), 31), null, new ReserveStockTask(viewModel, method, finalHolderName, finalPhoneNumber, onConfirm, null), 3);
                }
                return;
        }
    }
}
