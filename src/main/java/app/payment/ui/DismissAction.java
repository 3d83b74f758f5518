/*
 * Acts as a no-argument callback for the payment summary dialog. Action 0 only dismisses. Any
 * other action first runs the dialog's optional dismiss callback, then dismisses. Both dismiss
 * while allowing state loss, so they may run after the dialog's state has been saved.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Callbacks of the payment summary dialog; both close the dialog. */
public final class DismissAction implements Function0<Unit> {
   public final int action;
   public final PaymentSummaryDialog owner;

   public DismissAction(PaymentSummaryDialog owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final Unit invoke() {
      switch (this.action) {
         case 0: {
            PaymentSummaryDialog dialog = this.owner;
            dialog.dismissAllowingStateLoss();
            return Unit.INSTANCE;
         }
         default: {
            PaymentSummaryDialog dialog = this.owner;
            Function0 dismiss = dialog.dismissCallback;
            // A null dismiss callback is skipped, and the dialog still closes.
            if (dismiss != null) {
               dismiss.invoke();
            }

            dialog.dismissAllowingStateLoss();
            return Unit.INSTANCE;
         }
      }
   }
}
