/*
 * Handles three buttons of the payment options dialog, chosen by action. Action 0 dismisses.
 * Action 1 opens a BankSelectSheet listing the payout view model's e-wallet choices for the order.
 * Any other value submits. Submitting either verifies the initial value when the loading state is
 * true, or gathers the contact name, email and phone and launches a ConfirmOrderTask. In both
 * cases a PaymentDismissAction with action 0 or 1 is passed on to close the dialog afterwards.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.View;

import app.base.BaseViewModel;
import app.billing.task.ConfirmOrderTask;
import app.billing.task.PayoutViewModel;
import app.billing.task.PaymentViewModel;
import app.publisher.search.BankSelectSheet;

import java.util.ArrayList;

/* Click handling for the payment options dialog: close, pick an e-wallet, or submit. */
public final class PaymentClickListener implements View.OnClickListener {
   public final int action;
   public final PaymentOptionsDialog owner;

   public PaymentClickListener(PaymentOptionsDialog owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      PaymentOptionsDialog dialog = this.owner;
      switch (this.action) {
         case 0:
            dialog.dismissAllowingStateLoss();
            return;
         case 1: {
            PayoutViewModel payoutViewModel = (PayoutViewModel)dialog.optionsViewModelLazy.getValue();
            ArrayList choices = payoutViewModel.findPayoutChoices(dialog.orderId, "e_wallet");
            // When no choices are found the click does nothing. An empty but non-null list still
            // opens the sheet.
            if (choices != null) {
               // The choices are copied into a new ArrayList, so the bundle holds a list separate
               // from the one the view model returned.
               ArrayList bankList = new ArrayList<>(choices);
               BankSelectSheet sheet = new BankSelectSheet();
               Bundle arguments = new Bundle();
               arguments.putParcelableArrayList("bankList", bankList);
               arguments.putString("type", "e_wallet");
               sheet.setArguments(arguments);
               // The selection callback is set on the sheet object itself, not carried in the
               // bundle.
               sheet.setOnBankSelected(new SwitchLambda(dialog, 0));
               // showNow commits synchronously, so the sheet is attached under tag "e" before
               // onClick returns.
               sheet.showNow(dialog.getChildFragmentManager(), "e");
            }

            return;
         }
         default: {
            // The loading state is unboxed directly and must be a non-null Boolean here.
            boolean verifying = (boolean) ((Boolean) dialog.getViewModel().getLoadingState().getValue()).booleanValue();
            if (verifying) {
               PaymentViewModel viewModel = dialog.getViewModel();
               String value = dialog.initialValue;
               if (value == null) {
                  value = "";
               }

               viewModel.verifyPaymentMethod(value, new PaymentDismissAction(dialog, 0));
            } else {
               PaymentViewModel viewModel = dialog.getViewModel();
               PaymentDismissAction callback = new PaymentDismissAction(dialog, 1);
               String holderName = (String)viewModel.getContactName().getValue();
               if (holderName == null) {
                  holderName = "";
               }

               // Each contact value is replaced by an empty string when null, so the task never
               // receives null text.
               String provider = (String)viewModel.getContactEmail().getValue();
               if (provider == null) {
                  provider = "";
               }

               String account = (String)viewModel.getContactPhone().getValue();
               if (account == null) {
                  account = "";
               }

               String selectedMethod = viewModel.getSelectedMethod();
               // ConfirmOrderTask gets the email, phone and name in that order, which differs from
               // the order in which they are read above.
               BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), null, new ConfirmOrderTask(viewModel, selectedMethod, provider, account, holderName, callback, null), 3);
            }

            return;
         }
      }
   }
}
