/*
 * Handles the close and submit buttons of the payment detail dialog. Submit reads the view model's
 * loading state. When it is true, the dialog's initial value goes to verifyPaymentMethod with
 * DismissCallback action 0. Otherwise the holder name and contact are read, each defaulting to an
 * empty string, and a ShipOrderTask is launched in the background with DismissCallback action 1.
 * Those callbacks, not this listener, close the dialog once the work finishes.
 */
package app.payment.ui;

import android.view.View;

import app.base.BaseViewModel;
import app.billing.task.PaymentViewModel;
import app.billing.task.ShipOrderTask;

/* Click handling for the payment detail dialog: action 0 closes it, any other action submits the entered details. */
public final class ConfirmClickListener implements View.OnClickListener {
   public final int action;
   public final PaymentDetailDialog owner;

   public ConfirmClickListener(PaymentDetailDialog owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         // Action 0 closes at once with no callback, so neither of the dialog's optional callbacks
         // runs.
         case 0:
            this.owner.dismissAllowingStateLoss();
            return;
         default:
            PaymentDetailDialog dialog = this.owner;
            // The loading state is unboxed directly, so it must hold a non-null Boolean when
            // submit is pressed.
            boolean verifying = (boolean) ((Boolean) dialog.getViewModel().getLoadingState().getValue()).booleanValue();
            String contact = "";
            String value;
            if (verifying) {
               PaymentViewModel viewModel = dialog.getViewModel();
               value = dialog.initialValue;
               // A null initial value is sent as an empty string, never as null.
               if (value == null) {
                  value = "";
               }

               viewModel.verifyPaymentMethod(value, new DismissCallback(dialog, 0));
            } else {
               PaymentViewModel viewModel = dialog.getViewModel();
               DismissCallback callback = new DismissCallback(dialog, 1);
               value = (String)viewModel.getZelleHolderName().getValue();
               if (value == null) {
                  value = "";
               }

               String enteredContact = (String)viewModel.getZelleContact().getValue();
               if (enteredContact != null) {
                  contact = enteredContact;
               }

               String selectedMethod = viewModel.getSelectedMethod();
               // The selected method is read at click time and passed along with the name and
               // contact, in that order.
               BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), null, new ShipOrderTask(viewModel, selectedMethod, value, contact, callback, null), 3);
            }

            return;
      }
   }
}
