/*
 * Runs one of two closing actions for a PaymentMethodRemoveDialog, picked by kind. Kind 0 sends
 * the customer's phone and email to the dialog's result callback. Any other kind runs the dialog's
 * dismiss callback. Both paths then dismiss the dialog with state loss allowed and return Unit.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmCallbackAction implements Function0 {
    // Selects which action this callback performs
    public final int kind;
    public final PaymentMethodRemoveDialog owner;

    public ConfirmCallbackAction(PaymentMethodRemoveDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // ConfirmClickListener2 builds kind 0 for the verification path and kind 1 for the
        // ReserveStockTask path.
        switch (this.kind) {
            case 0:
                final PaymentMethodRemoveDialog dialog = this.owner;
                final Function2<? super String, ? super String, Unit> callback = dialog.onResultCallback;
                if (callback != null) {
                    final String phone = (String) dialog.getViewModel().getCustomerPhone().getValue();
                    // Null LiveData values become empty strings, so the callback never gets null;
                    // a customer with no phone set is reported as "".
                    String finalPhone = phone != null ? phone : "";
                    final String email = (String) dialog.getViewModel().getCustomerEmail().getValue();
                    callback.invoke(finalPhone, email != null ? email : "");
                }
                // The dialog is dismissed even when no result callback has been assigned.
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                final PaymentMethodRemoveDialog owner = this.owner;
                final Function0<Unit> action = owner.onDismissCallback;
                if (action != null) {
                    action.invoke();
                }
                owner.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
