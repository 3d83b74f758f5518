/*
 * Handles the two buttons of PayoutMethodDialog. Mode 0 runs the dialog's onDismiss callback, if
 * set, and then closes the dialog. Any other mode only closes it.
 */
package app.billing.task;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final PayoutMethodDialog dialog;

    public DialogClickListener(PayoutMethodDialog payoutMethodDialog, int i) {
        this.mode = i;
        this.dialog = payoutMethodDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PayoutMethodDialog payoutMethodDialog = this.dialog;
                Function0 onDismiss = payoutMethodDialog.onDismiss;
                // A null onDismiss is skipped, but the dialog still closes.
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                payoutMethodDialog.dismissAllowingStateLoss();
                break;
            default:
                this.dialog.dismissAllowingStateLoss();
                break;
        }
    }
}
