/*
 * Click handler for a dialog's two buttons: type 0 runs the dialog's positive callback, any other
 * type runs its negative callback, and in both cases the dialog is then dismissed with state loss
 * allowed.
 */
package app.dialog2;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements View.OnClickListener {

    /**
     * 0 selects the positive button, and every other value is handled as the negative one.
     */
    public final int type;
    public final InfoDialogFragment dialog;

    public DialogButtonClickListener(InfoDialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // A null callback still dismisses the dialog, so the button always closes it.
                Function0 cb = dialog.onPositiveClick;
                if (cb != null) {
                    cb.invoke();
                    dialog.dismissAllowingStateLoss();
                } else {
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            default: {
                Function0 cb = dialog.onNegativeClick;
                if (cb != null) {
                    cb.invoke();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
