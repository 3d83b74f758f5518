/*
 * Drives a two-step confirmation from the appearance dialog. Action 0 builds a ConfirmBottomDialog
 * with a title, a description and button labels from string resources and shows it through the
 * child fragment manager. Its confirm callback is a new ShowDialogAction with action 1. Any other
 * action shows the dialog from WalletUtils.newSpaceFragment with SwitchAction(13) through the
 * parent fragment manager.
 */
package app.settings;

import android.os.Bundle;

import app.feed.SwitchAction;
import app.dialog3.ConfirmBottomDialog;
import utils.TimeUtils2;
import app.wallet.WalletUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDialogAction implements Function0 {
    public final int action;
    public final AppearanceDialogFragment dialog;

    public ShowDialogAction(AppearanceDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppearanceDialogFragment dialog = this.dialog;
        switch (this.action) {
            case 0: {
                String title = dialog.getString(2132022506);
                String description = dialog.getString(2132022594);
                String positiveText = dialog.getString(2132022584);
                String negativeText = dialog.getString(2132022548);
                ConfirmBottomDialog alertDialog = new ConfirmBottomDialog();
                // Title and description go under the keys title and des, and the button labels are
                // added below under KEY_BUTTON_POS and KEY_BUTTON_NEG.
                Bundle bundle = TimeUtils2.bundleOf("title", title, "des", description);
                bundle.putString("KEY_BUTTON_POS", positiveText);
                bundle.putString("KEY_BUTTON_NEG", negativeText);
                alertDialog.setArguments(bundle);
                // Confirming therefore runs the default branch of this same class.
                alertDialog.setOnConfirm(new ShowDialogAction(dialog, 1));
                alertDialog.showDialog(dialog.getChildFragmentManager());
                return Unit.INSTANCE;
            }
            default:
                WalletUtils.newSpaceFragment(null, null, false, new SwitchAction(13))
                        .showDialog(dialog.getParentFragmentManager());
                return Unit.INSTANCE;
        }
    }
}
