/*
 * Click handler for a MessageDialogFragment's buttons: type 0 runs the fragment's confirm callback
 * and any other type runs its cancel callback, and both paths then dismiss the dialog with state
 * loss allowed.
 */
package dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs the dialog's confirm or cancel callback, then dismisses the dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int type;
    public final MessageDialogFragment fragment;

    public DialogButtonListener(MessageDialogFragment messageDialogFragment, int i) {
        this.type = i;
        this.fragment = messageDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MessageDialogFragment messageDialogFragment = fragment;
                Function0 function0 = messageDialogFragment.getOnConfirm();
                // A missing callback only dismisses; if the callback throws, the dismiss after it
                // is not reached and the dialog stays open.
                if (function0 != null) {
                    function0.invoke();
                    messageDialogFragment.dismissAllowingStateLoss();
                } else {
                    messageDialogFragment.dismissAllowingStateLoss();
                }
                return;
            default:
                MessageDialogFragment messageDialogFragment2 = fragment;
                Function0 function02 = messageDialogFragment2.getOnCancel();
                if (function02 != null) {
                    function02.invoke();
                }
                messageDialogFragment2.dismissAllowingStateLoss();
                return;
        }
    }
}
