/*
 * Click listener shared by two ItemInputDialog controls and told apart by mode: mode 0 closes the
 * dialog, and any other mode appends an empty input row or shows a toast when the row limit is
 * reached.
 */
package app.minigame;

import android.view.View;

import app.ui.helpers.AppUtils;

public final class ChooseDialogClickListener implements View.OnClickListener {
    
    public final int mode;
    public final ItemInputDialog dialog;
    
    public ChooseDialogClickListener(final ItemInputDialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                // Dismissing with state loss allowed means a click that arrives after the dialog's
                // state was saved does not throw.
                this.dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                final ItemInputDialog dialog = this.dialog;
                try {
                    // Caps the form at 20 rows: with 19 rows a 20th is added, and with 20 the
                    // toast is shown instead.
                    if (dialog.getRowViews().size() < 20) {
                        ItemInputDialog.addInputRow(dialog, null);
                    }
                    else {
                        AppUtils.showToast(dialog, dialog.getString(2132022954), 0);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
        }
    }
}
