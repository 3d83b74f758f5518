/*
 * Routes clicks on StarNotEnoughInLiveDialog buttons by actionId: 0 runs the close action, 1 opens
 * the fragment from WalletUtils.newSpaceFragment, and any other value runs the confirm action
 * without reading any follow state. Every branch ends by dismissing the dialog with state loss
 * allowed, so a click after state saving does not throw.
 */
package app.dialogs;

import android.view.View;

import app.premium.PremiumDialogFragment;

import app.wallet.WalletUtils;

public final class DialogCloseListener implements View.OnClickListener {
    public final int actionId;
    public final StarNotEnoughInLiveDialog dialog;

    public DialogCloseListener(StarNotEnoughInLiveDialog starNotEnoughInLiveDialog, int i) {
        this.actionId = i;
        this.dialog = starNotEnoughInLiveDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        StarNotEnoughInLiveDialog starNotEnoughInLiveDialog = this.dialog;
        switch (i) {
            case 0:
                starNotEnoughInLiveDialog.getOnCloseAction().invoke();
                starNotEnoughInLiveDialog.dismissAllowingStateLoss();
                return;
            case 1:
                int i2 = StarNotEnoughInLiveDialog.DEFAULT_FLAG;
                int i3 = PremiumDialogFragment.DEFAULT_INDEX;
                // The parent fragment manager holds the new fragment, so it remains shown after
                // this dialog is dismissed just below.
                WalletUtils.newSpaceFragment(null, null, false, () -> kotlin.Unit.INSTANCE).show(starNotEnoughInLiveDialog.getParentFragmentManager());
                starNotEnoughInLiveDialog.dismissAllowingStateLoss();
                return;
            default:
                starNotEnoughInLiveDialog.getOnConfirmAction().invoke();
                starNotEnoughInLiveDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
