/*
 * Sends a click on the arrival date fragment to one of four responses, chosen by the integer given
 * at construction. Action 0 launches a SelectPayoutOption job with the key "saving" and a
 * SwitchLambda callback. Action 1 runs the optional close callback and then dismisses. Action 2
 * dismisses while allowing state loss. Every other value shows a message dialog.
 */
package app.payment.ui;

import android.view.View;

import app.base.BaseViewModel;
import app.wallet.SelectPayoutOption;
import app.wallet.WithdrawViewModel;

import app.base.dialog.MessageDialog;

import kotlin.jvm.functions.Function0;

/* Click handling for the arrival date screen's buttons, selected by action. */
public final class ActionClickListener implements View.OnClickListener {
   public final int action;
   public final ArrivalDateFragment owner;

   public ActionClickListener(ArrivalDateFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      ArrivalDateFragment fragment = this.owner;
      // Any action outside 0 to 2, negative values included, reaches the message dialog branch.
      switch (this.action) {
         case 0: {
            WithdrawViewModel viewModel = fragment.getViewModel();
            SwitchLambda callback = new SwitchLambda(fragment, 1);
            BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new SelectPayoutOption(viewModel, "saving", callback, null));
            return;
         }
         case 1: {
            // The close callback may be null; when present it runs before the fragment is
            // dismissed.
            Function0 onClose = fragment.getOnDismiss();
            if (onClose != null) {
               onClose.invoke();
            }

            // Plain dismiss() is used here, unlike action 2, so this path does not allow state
            // loss.
            fragment.dismiss();
            return;
         }
         case 2:
            fragment.dismissAllowingStateLoss();
            return;
         default:
            // The dialog goes into the child fragment manager under the tag "p".
            MessageDialog.newInstance(4, fragment.getString(2132023641), fragment.getString(2132023662)).showDialog(fragment.getChildFragmentManager(), "p");
            return;
      }
   }
}
