/*
 * Acts as a no-argument callback for the payment options dialog. Action 0 only dismisses. Any
 * other action runs the dialog's optional dismiss callback first and then dismisses. Both allow
 * state loss, so they can close the dialog even after its state has been saved.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Completion callbacks of the payment options dialog; both close the dialog. */
public final class PaymentDismissAction implements Function0 {
   public final int action;
   public final PaymentOptionsDialog owner;

   public PaymentDismissAction(PaymentOptionsDialog owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0: {
            PaymentOptionsDialog dialog = this.owner;
            dialog.dismissAllowingStateLoss();
            return Unit.INSTANCE;
         }
         default: {
            PaymentOptionsDialog dialog = this.owner;
            Function0 dismiss = dialog.dismissCallback;
            // When no dismiss callback is set, the dialog still closes.
            if (dismiss != null) {
               dismiss.invoke();
            }

            dialog.dismissAllowingStateLoss();
            return Unit.INSTANCE;
         }
      }
   }
}
