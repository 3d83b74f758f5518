/*
 * Runs one of two closing actions for a PaymentMethodListFragment, picked by kind. Kind 0 sends
 * the customer's phone and email, with null turned into "", to the fragment's result callback. Any
 * other kind runs its dismiss callback. Both paths dismiss the fragment with state loss allowed.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListCallbackAction implements Function0 {
    // Selects which action this callback performs
    public final int kind;
    public final PaymentMethodListFragment owner;

    public ListCallbackAction(PaymentMethodListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 is the only case that reports a result; every other value goes to the dismiss
        // path.
        switch (this.kind) {
            case 0:
                final PaymentMethodListFragment fragment = this.owner;
                final Function2<? super String, ? super String, Unit> callback = fragment.onResultCallback;
                if (callback != null) {
                    final String phone = (String) fragment.getViewModel().getCustomerPhone().getValue();
                    // Null LiveData values are passed as empty strings, so the callback always
                    // gets two non-null strings.
                    String finalPhone = phone != null ? phone : "";
                    final String email = (String) fragment.getViewModel().getCustomerEmail().getValue();
                    callback.invoke(finalPhone, email != null ? email : "");
                }
                // Dismissal runs whether or not a result callback is registered.
                fragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                final PaymentMethodListFragment owner = this.owner;
                final Function0<Unit> action = owner.onDismissCallback;
                if (action != null) {
                    action.invoke();
                }
                owner.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
