/*
 * Runs one action when a dialog is cancelled, chosen by kind, after casting the stored target to
 * the type that action needs. Kind 0 only checks the target. Kind 1 passes a comment dialog's
 * context and input field to DialogArgs.hideKeyboard. Kind 7 finishes an activity, kind 9 invokes
 * onFinished, and every other kind invokes the callback from getOnDismissCallback.
 */
package app.base.dialog;

import app.actions.ActivityHolder;

import android.content.DialogInterface;

import app.confetti.ConfettiUserDialogFragment;
import app.confetti.TypeDialog;
import app.dialog4.CommentInputDialog;
import app.ui.binding.InputBaseBinding;

import app.helpers.DialogArgs;

public final class CancelDispatcher implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;
    public CancelDispatcher(Object object, int i) {
        this.kind = i;
        this.target = object;
    }
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Object obj = this.target;
        // Kinds 2 to 6, 8 and anything above 9 all reach the default branch, so their target must
        // be a ConfettiUserDialogFragment or the cast throws.
        switch (this.kind) {
            case 0:
                MessageDialogFragment messageDialogFragment = (MessageDialogFragment) obj;
                // getClass() throws NullPointerException when the target is null; otherwise this
                // case has no effect.
                messageDialogFragment.getClass();
                return;
            case 1:
                int i = CommentInputDialog.DEFAULT_VALUE;
                CommentInputDialog commentInputDialog = (CommentInputDialog) obj;
                DialogArgs.hideKeyboard(commentInputDialog.requireContext(), ((InputBaseBinding) commentInputDialog.getBinding()).inputField);
                return;
            case 7:
                ((ActivityHolder) obj).activity.finish();
                return;
            case 9:
                ((TypeDialog) obj).onFinished.invoke();
                return;
            default:
                ((ConfettiUserDialogFragment) obj).getOnDismissCallback().invoke();
                return;
        }
    }
}
