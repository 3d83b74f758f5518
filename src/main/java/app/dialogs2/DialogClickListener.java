/*
 * One click listener serves the buttons of an UnlockBalanceDialog, and type chooses the action.
 * Type 0 runs the dialog's confirm action and then dismisses, and type 1 only dismisses. Type 2
 * opens a message bottom sheet built from the formatted balance. Any other value dismisses and
 * then runs the close action.
 */
package app.dialogs2;

import android.view.View;

import app.ui.helpers.AppUtils;
import app.callback.DialogFactory;
import app.dialog3.MessageBottomDialog;
import app.privacy.ClickActionDispatcher;
import app.util.ClassTags;

import kotlin.jvm.internal.Reflection;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final UnlockBalanceDialog dialog;

    public DialogClickListener(UnlockBalanceDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        UnlockBalanceDialog dialog = this.dialog;
        switch (type) {
            case 0:
                {
                    // The confirm action runs while the dialog is still showing, before it is
                    // dismissed.
                    dialog.onConfirmAction.invoke();
                    dialog.dismissAllowingStateLoss();
                    return;
                }
            case 1:
                {
                    dialog.dismissAllowingStateLoss();
                    return;
                }
            case 2:
                {
                    String balance = dialog.getBalance();
                    String formatted;
                    // A null balance, or one that TextUtils2.formatAmount turns into null, shows as
                    // "0" so the message never gets a missing amount.
                    if (balance == null || (formatted = app.drasavio.taskrunner.TextUtils2.formatAmount(balance)) == null) {
                        formatted = "0";
                    }
                    // Confirmation dialog showing the formatted balance
                    MessageBottomDialog messageDialog = DialogFactory.createMessageDialog(dialog.getString(2132020406, formatted),
                            dialog.getString(2132020460), null, null, null, null, 60);
                    // The unlock dialog itself stays open; the sheet's positive button is wired to
                    // a ClickActionDispatcher over this dialog with type 1.
                    messageDialog.onPositiveClick = (kotlin.jvm.functions.Function0) new ClickActionDispatcher(dialog, 1);
                    // Shown on the dialog's child fragment manager, so the sheet belongs to this
                    // dialog, and tagged with MessageBottomDialog's class tag.
                    messageDialog.showSafely(dialog.getChildFragmentManager(),
                            ClassTags.tagOf(Reflection.getOrCreateKotlinClass(MessageBottomDialog.class)));
                    return;
                }
            default:
                {
                    // Here the dismiss comes first and onCloseAction runs after it, the reverse of the
                    // confirm order.
                    dialog.dismissAllowingStateLoss();
                    dialog.onCloseAction.invoke();
                    return;
                }
        }
    }
}
