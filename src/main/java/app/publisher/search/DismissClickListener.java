/*
 * Closes the sheet it holds when its view is clicked.
 */
package app.publisher.search;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DismissClickListener implements View.OnClickListener {

    public final int action;
    public final BankSelectSheet sheet;

    public DismissClickListener(BankSelectSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialogFragment sheet = this.sheet;
        // Both codes close the sheet the same way; dismissAllowingStateLoss avoids the exception a
        // plain dismiss throws after the host has saved its state.
        switch (this.action) {
            case 0:
                sheet.dismissAllowingStateLoss();
                return;
            default:
                sheet.dismissAllowingStateLoss();
                return;
        }
    }
}
