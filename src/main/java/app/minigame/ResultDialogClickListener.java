/*
 * Click listener for DaySelectDialog: mode 0 only dismisses, and any other mode stores the
 * selection, launches ShowResultCoroutine and then dismisses.
 */
package app.minigame;

import android.view.View;

import app.lifecycle.ViewModelUtils;
import app.minigame2.MiniGameViewModel2;

public final class ResultDialogClickListener implements View.OnClickListener {
    
    public final int mode;
    public final DaySelectDialog dialog;
    
    public ResultDialogClickListener(final DaySelectDialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                this.dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                final DaySelectDialog dialog = this.dialog;
                // The selection is written to the view model before the coroutine is launched, so
                // it is already stored when the dialog is dismissed on the next line.
                dialog.getViewModel().setEnabled(dialog.getSelected());
                ViewModelUtils.launch(dialog, new ShowResultCoroutine(dialog, null));
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
