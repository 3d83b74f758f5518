/*
 * Completes the submit flow of the payment method detail dialog as a no-argument callback. Action
 * 0 gives the view model's customer phone and email, each empty when null, to the optional
 * two-argument result callback. Any other action runs the optional dismiss callback instead. Both
 * then dismiss the dialog, allowing state loss.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Completion callbacks of the payment method detail dialog; both close the dialog afterwards. */
public final class PayCallback implements Function0 {
   public final int action;
   public final PaymentMethodDetailDialog owner;

   public PayCallback(PaymentMethodDetailDialog owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      PaymentMethodDetailDialog dialog = this.owner;
      switch (this.action) {
         case 0: {
            Function2 result = dialog.onResultCallback;
            // Without a result callback, nothing is read and the dialog simply closes.
            if (result != null) {
               String phone = (String)dialog.getViewModel().getCustomerPhone().getValue();
               String email = "";
               String phoneValue = phone;
               if (phone == null) {
                  phoneValue = "";
               }

               // The phone variable is reused for the email value, since phoneValue already holds
               // the phone.
               phone = (String)dialog.getViewModel().getCustomerEmail().getValue();
               if (phone != null) {
                  email = phone;
               }

               result.invoke(phoneValue, email);
            }

            dialog.dismissAllowingStateLoss();
            return Unit.INSTANCE;
         }
         default: {
            Function0 dismiss = dialog.onDismissCallback;
            if (dismiss != null) {
               dismiss.invoke();
            }

            dialog.dismissAllowingStateLoss();
            return Unit.INSTANCE;
         }
      }
   }
}
