/*
 * Runs the follow-up steps for PaymentInfoFragment's submit flow, picked by kind.
 * InfoClickListener passes kind 0 or kind 1 to confirmPayment. Kind 0 verifies the fragment's
 * initialText and chains kind 2. Kind 1 launches ApplyCouponTask with the confirmation code and
 * chains kind 3. Kind 2 reports phone and email to the result callback and dismisses. Kind 3, and
 * any other value, runs the dismiss callback and dismisses.
 */
package app.payment.ui;

import app.base.BaseViewModel;
import app.billing.task.ApplyCouponTask;
import app.chat2.NoOpErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoCallbackAction implements Function0 {
    // Selects which action this callback performs
    public final int kind;
    public final PaymentInfoFragment owner;

    public InfoCallbackAction(PaymentInfoFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final PaymentInfoFragment owner = this.owner;
                String method = owner.initialText;
                if (method == null) method = "";

                // Passing a new kind-2 action means verification ends by reporting contact details
                // and closing the fragment.
                owner.getViewModel().verifyPaymentMethod(method, new InfoCallbackAction(owner, 2));
                return Unit.INSTANCE;
            }
            case 1: {
                final PaymentInfoFragment owner = this.owner;
                // On this path the fragment ends through kind 3, which runs the dismiss callback
                // instead of reporting a result.
                final Function0<Unit> onVerificationSuccess = new InfoCallbackAction(owner, 3);
                final String code = (String) owner.getViewModel().getConfirmationCode().getValue();
                // A missing confirmation code is sent as "", as is the method text in kind 0.
                String finalCode = code != null ? code : "";
                final String method = owner.getViewModel().getSelectedMethod();
                // The task gets the view model, the selected method, the code and the kind-3
                // action; the scope uses a NoOpErrorHandler.
                BaseViewModel.launchInBackground(owner.getViewModel(), BaseViewModel.createViewModelScope(owner.getViewModel(), false, null, new NoOpErrorHandler(25), 31), null, new ApplyCouponTask(owner.getViewModel(), method, finalCode, onVerificationSuccess, null), 3);
                return Unit.INSTANCE;
            }
            case 2:
                final PaymentInfoFragment dialog = this.owner;
                final Function2<? super String, ? super String, Unit> callback = dialog.onResultCallback;
                if (callback != null) {
                    final String phone = (String) dialog.getViewModel().getCustomerPhone().getValue();
                    String finalPhone = phone != null ? phone : "";
                    final String email = (String) dialog.getViewModel().getCustomerEmail().getValue();
                    callback.invoke(finalPhone, email != null ? email : "");
                }
                // Kind 2 dismisses even when no result callback is set.
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            // Reached for kind 3 and for any value other than 0 to 2.
            default:
                final PaymentInfoFragment owner2 = this.owner;
                final Function0<Unit> action = owner2.onDismissCallback;
                if (action != null) {
                    action.invoke();
                }
                owner2.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
