/*
 * Click listener for the amount confirmation dialog: code 0 confirms, code 1 cancels, and any
 * other code only closes the dialog.
 */
package miniapp;

import android.view.View;

public final class MiniAppDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AmountConfirmFragment dialog;

    public MiniAppDialogClickListener(AmountConfirmFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AmountConfirmFragment amountConfirmFragment = this.dialog;
        switch (action) {
            case 0:
                // Only the confirm path sets this flag; the cancel and default paths leave it
                // unchanged, so code reading it can tell a confirmed close from other closes.
                amountConfirmFragment.setResultDelivered(true);
                (amountConfirmFragment.getOnConfirm()).invoke();
                amountConfirmFragment.dismissAllowingStateLoss();
                break;
            case 1:
                (amountConfirmFragment.getOnDismiss()).invoke();
                amountConfirmFragment.dismissAllowingStateLoss();
                break;
            default:
                int i = AmountConfirmFragment.INITIAL_STATE;
                // Closes the dialog without running either callback.
                amountConfirmFragment.dismissAllowingStateLoss();
                break;
        }
    }
}
