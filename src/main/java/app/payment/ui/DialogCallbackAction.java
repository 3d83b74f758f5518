/*
 * Runs one of two closing actions for a PaymentMethodConfirmDialog, picked by kind. Kind 0 sends
 * the customer's phone and email to the result callback. Other kinds run the dismiss callback.
 * Both paths end by dismissing the dialog with state loss allowed.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogCallbackAction implements Function0 {
    // Selects which action this callback performs
    public final int kind;
    public final PaymentMethodConfirmDialog owner;

    public DialogCallbackAction(PaymentMethodConfirmDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // DialogClickListener creates kind 0 after verifyPaymentMethod and kind 1 for the
        // RefundOrderTask path.
        switch (this.kind) {
            case 0:
                final PaymentMethodConfirmDialog dialog = this.owner;
                final Function2<? super String, ? super String, Unit> callback = dialog.onResultCallback;
                if (callback != null) {
                    final String phone = (String) dialog.getViewModel().getCustomerPhone().getValue();
                    // Null values are replaced with empty strings, so the two-string callback
                    // always gets non-null arguments.
                    String finalPhone = phone != null ? phone : "";
                    final String email = (String) dialog.getViewModel().getCustomerEmail().getValue();
                    callback.invoke(finalPhone, email != null ? email : "");
                }
                // Dismissal happens whether or not a result callback is set.
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                final PaymentMethodConfirmDialog owner = this.owner;
                final Function0<Unit> action = owner.onDismissCallback;
                if (action != null) {
                    action.invoke();
                }
                owner.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
