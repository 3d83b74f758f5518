/*
 * Click handler for the reward dialog's buttons, with the behavior chosen by the kind code given
 * at construction. Kind 0 only closes the dialog; any other kind first runs the fragment's
 * onFinished listener, if one is set, and then closes it.
 */
package app.dialog6;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final RewardDialogFragment fragment;

    public DialogDismissClickListener(RewardDialogFragment fragment,
                                      int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                RewardDialogFragment fragment = this.fragment;
                // dismissAllowingStateLoss lets the close go through even after the host's state
                // has been saved, where a plain dismiss would throw.
                fragment.dismissAllowingStateLoss();
                break;
            }
            default: {
                RewardDialogFragment fragment = this.fragment;
                Function0 cancelListener = fragment.getOnFinished();
                // onFinished may be unset, so the dialog still closes when no listener was
                // given.
                if (cancelListener != null) {
                    // The listener runs before the dismiss call, so its work happens while the
                    // dialog is still showing.
                    cancelListener.invoke();
                }
                fragment.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
