/*
 * Click listener for the two buttons of an AlertInfoCenterDialog: kind 0 runs the dialog's
 * onPositive callback, any other kind runs onNegative, and either way the dialog is then
 * dismissed.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements View.OnClickListener {

    public final int kind;
    public final AlertInfoCenterDialog fragment;

    public DialogButtonListener(AlertInfoCenterDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Function0 onPositive = fragment.onPositive;
                // A null callback is skipped and the dialog still closes.
                if (onPositive != null) {
                    onPositive.invoke();
                    fragment.dismissAllowingStateLoss();
                } else {
                    fragment.dismissAllowingStateLoss();
                }
                return;
            }
            default: {
                Function0 onNegative = fragment.onNegative;
                if (onNegative != null) {
                    // If the callback throws, the dismiss below is not reached.
                    onNegative.invoke();
                }
                fragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
