/*
 * Completes the submit flow of the payment form dialog as a no-argument callback. Action 0 passes
 * the view model's customer phone and email, each empty when null, to the optional two-argument
 * submit callback. Any other action runs the optional dismiss callback. Both then dismiss the
 * dialog, allowing state loss.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Completion callbacks of the payment form dialog; both close the dialog afterwards. */
public final class PaymentFormCallback implements Function0 {
   public final int action;
   public final PaymentFormDialog owner;

   public PaymentFormCallback(PaymentFormDialog owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      PaymentFormDialog dialog = this.owner;
      switch (this.action) {
         case 0: {
            Function2 submit = dialog.submitCallback;
            // Phone and email are only read when a submit callback is set. Otherwise the dialog
            // just closes.
            if (submit != null) {
               String phone = (String)dialog.getViewModel().getCustomerPhone().getValue();
               String email = "";
               String phoneValue = phone;
               if (phone == null) {
                  phoneValue = "";
               }

               // The phone variable is reused for the email here, since phoneValue already keeps
               // the phone.
               phone = (String)dialog.getViewModel().getCustomerEmail().getValue();
               if (phone != null) {
                  email = phone;
               }

               submit.invoke(phoneValue, email);
            }

            dialog.dismissAllowingStateLoss();
            return Unit.INSTANCE;
         }
         default: {
            Function0 dismiss = dialog.dismissCallback;
            if (dismiss != null) {
               dismiss.invoke();
            }

            dialog.dismissAllowingStateLoss();
            return Unit.INSTANCE;
         }
      }
   }
}
