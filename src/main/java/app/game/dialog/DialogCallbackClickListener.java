/*
 * Click listener for the lucky money dialog whose action code picks plain closing, closing after
 * the cancel callback, or closing after the dismiss callback. Each path ends in
 * dismissAllowingStateLoss, so the dialog closes even after its state has been saved.
 */
package app.game.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogCallbackClickListener implements View.OnClickListener {
    public final int action;
    public final LuckyMoneyDialogFragment dialog;

    public DialogCallbackClickListener(LuckyMoneyDialogFragment dialog2, int i) {
        this.action = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                return;
            // The cancel callback runs before dismissal, so it still sees the dialog attached; if
            // no callback is set, that step is skipped.
            case 1:
                {
                    LuckyMoneyDialogFragment fragment = this.dialog;
                    Function0 function = fragment.getOnCancel();
                    if (function != null) {
                        function.invoke();
                    }
                    fragment.dismissAllowingStateLoss();
                    return;
                }
            // Any code other than 0 and 1 lands here and reports through the dismiss callback.
            default:
                {
                    LuckyMoneyDialogFragment fragment = this.dialog;
                    Function0 function = fragment.getOnDismiss();
                    if (function != null) {
                        function.invoke();
                    }
                    fragment.dismissAllowingStateLoss();
                    return;
                }
        }
    }
}
