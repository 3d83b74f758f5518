/*
 * Handles the close and submit buttons of the payment method detail dialog. Submit checks the view
 * model's loading state. When it is true, the dialog's initial text goes to verifyPaymentMethod
 * with PayCallback action 0. Otherwise the Payoneer holder name and email are read, each
 * defaulting to empty, and a ChangeOrderStatusTask is launched in the background with PayCallback
 * action 1. Those callbacks close the dialog once the work ends.
 */
package app.payment.ui;

import android.view.View;

import app.base.BaseViewModel;
import app.billing.task.ChangeOrderStatusTask;
import app.billing.task.PaymentViewModel;

/* Click handling for the payment method detail dialog: action 0 closes it, any other action submits the entered details. */
public final class PayClickListener implements View.OnClickListener {
   public final int action;
   public final PaymentMethodDetailDialog owner;

   public PayClickListener(PaymentMethodDetailDialog owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            // Action 0 closes at once without running either of the dialog's optional callbacks.
            this.owner.dismissAllowingStateLoss();
            return;
         default:
            PaymentMethodDetailDialog dialog = this.owner;
            // The loading state is unboxed directly, so it must hold a non-null Boolean when
            // submit is pressed.
            boolean verifying = (boolean) ((Boolean) dialog.getViewModel().getLoadingState().getValue()).booleanValue();
            String email = "";
            String value;
            if (verifying) {
               PaymentViewModel viewModel = dialog.getViewModel();
               value = dialog.initialText;
               // A null initial text is sent as an empty string.
               if (value == null) {
                  value = "";
               }

               viewModel.verifyPaymentMethod(value, new PayCallback(dialog, 0));
            } else {
               PaymentViewModel viewModel = dialog.getViewModel();
               PayCallback callback = new PayCallback(dialog, 1);
               value = (String)viewModel.getPayoneerHolderName().getValue();
               if (value == null) {
                  value = "";
               }

               String enteredEmail = (String)viewModel.getPayoneerEmail().getValue();
               if (enteredEmail != null) {
                  email = enteredEmail;
               }

               String selectedMethod = viewModel.getSelectedMethod();
               // The task receives the selected method, holder name and email, in that order.
               BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), null, new ChangeOrderStatusTask(viewModel, selectedMethod, value, email, callback, null), 3);
            }

            return;
      }
   }
}
