/*
 * Click handler for the program change dialog. Code 0 first calls the dialog's close listener, if
 * one is set, and then dismisses the dialog; any other code only dismisses it, without calling
 * that listener.
 */
package app.affiliate;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final AffiliateProgramChangeDialog $receiver;

    public DismissClickListener(AffiliateProgramChangeDialog receiver, int action) {
        this.action = action;
        this.$receiver = receiver;
    }

    @Override
    public final void onClick(View it) {
        AffiliateProgramChangeDialog dialog = this.$receiver;
        switch (action) {
            case 0: {
                Function0 listener = dialog.getOnCloseListener();
                if (listener != null) {
                    listener.invoke();
                }

                // The dialog is dismissed whether or not a listener was set; a null listener is
                // simply skipped.
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
