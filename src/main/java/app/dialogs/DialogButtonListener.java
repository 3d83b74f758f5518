/*
 * Handles clicks on StarNotEnoughDialog buttons, with actionId choosing the branch: 0 runs the
 * dialog's close action, 1 opens the fragment from WalletUtils.newSpaceFragment, and any other
 * value runs the confirm action. Each branch then dismisses the dialog, allowing state loss so the
 * click still works after the dialog's state has been saved.
 */
package app.dialogs;

import android.view.View;

import app.premium.PremiumDialogFragment;

import app.wallet.WalletUtils;

public final class DialogButtonListener implements View.OnClickListener {
    public final int actionId;
    public final StarNotEnoughDialog dialog;

    public DialogButtonListener(StarNotEnoughDialog starNotEnoughDialog, int i) {
        this.actionId = i;
        this.dialog = starNotEnoughDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        StarNotEnoughDialog starNotEnoughDialog = this.dialog;
        switch (i) {
            case 0:
                starNotEnoughDialog.getOnCloseAction().invoke();
                starNotEnoughDialog.dismissAllowingStateLoss();
                return;
            case 1:
                int i2 = StarNotEnoughDialog.DEFAULT_FLAG;
                int i3 = PremiumDialogFragment.DEFAULT_INDEX;
                // The new fragment is shown through the parent fragment manager, so it stays up
                // after this dialog is dismissed on the next line.
                WalletUtils.newSpaceFragment(null, null, false, () -> kotlin.Unit.INSTANCE).show(starNotEnoughDialog.getParentFragmentManager());
                starNotEnoughDialog.dismissAllowingStateLoss();
                return;
            default:
                starNotEnoughDialog.getOnConfirmAction().invoke();
                boolean z = starNotEnoughDialog.isFollow();
                starNotEnoughDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
