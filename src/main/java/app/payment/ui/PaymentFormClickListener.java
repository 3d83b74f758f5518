/*
 * Handles the close and submit buttons of the payment form dialog. Submit reads the view model's
 * loading state. When it is true, the dialog's initial value goes to verifyPaymentMethod with
 * PaymentFormCallback action 0. Otherwise the Momo holder name and phone number are read, each
 * defaulting to empty, and a RemoveItemTask is launched in the background with PaymentFormCallback
 * action 1. Those callbacks close the dialog after the work ends.
 */
package app.payment.ui;

import android.view.View;

import app.base.BaseViewModel;
import app.billing.task.PaymentViewModel;
import app.billing.task.RemoveItemTask;

/* Click handling for the payment form dialog: action 0 closes it, any other action submits the entered details. */
public final class PaymentFormClickListener implements View.OnClickListener {
   public final int action;
   public final PaymentFormDialog owner;

   public PaymentFormClickListener(PaymentFormDialog owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            // Action 0 closes at once and runs neither of the dialog's optional callbacks.
            this.owner.dismissAllowingStateLoss();
            return;
         default:
            PaymentFormDialog dialog = this.owner;
            // The loading state is unboxed directly, so it must hold a non-null Boolean when
            // submit is pressed.
            boolean verifying = (boolean) ((Boolean) dialog.getViewModel().getLoadingState().getValue()).booleanValue();
            String phoneNumber = "";
            String value;
            if (verifying) {
               PaymentViewModel viewModel = dialog.getViewModel();
               value = dialog.initialValue;
               // A null initial value is sent as an empty string.
               if (value == null) {
                  value = "";
               }

               viewModel.verifyPaymentMethod(value, new PaymentFormCallback(dialog, 0));
            } else {
               PaymentViewModel viewModel = dialog.getViewModel();
               PaymentFormCallback callback = new PaymentFormCallback(dialog, 1);
               value = (String)viewModel.getMomoHolderName().getValue();
               if (value == null) {
                  value = "";
               }

               String enteredPhone = (String)viewModel.getMomoPhoneNumber().getValue();
               if (enteredPhone != null) {
                  phoneNumber = enteredPhone;
               }

               String selectedMethod = viewModel.getSelectedMethod();
               // The task receives the selected method, holder name and phone number, in that
               // order.
               BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), null, new RemoveItemTask(viewModel, selectedMethod, value, phoneNumber, callback, null), 3);
            }

            return;
      }
   }
}
