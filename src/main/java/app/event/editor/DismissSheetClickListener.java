/*
 * Click handler that dismisses the captured LiveSettingFragment bottom sheet; both type branches
 * do exactly the same thing, so behaviour does not depend on type.
 */
package app.event.editor;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DismissSheetClickListener implements View.OnClickListener {
    public final int type;
    public final LiveSettingFragment sheet;

    public DismissSheetClickListener(LiveSettingFragment sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomSheetDialogFragment bottomSheetDialogFragment = this.sheet;
        switch (this.type) {
            case 0: {
                int defaultValue = LiveSettingFragment.defaultValue;
                // dismissAllowingStateLoss is used so that a click arriving after the host has
                // saved its state still dismisses, instead of throwing IllegalStateException as a
                // plain dismiss would.
                bottomSheetDialogFragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                int defaultValue = LiveSettingFragment.defaultValue;
                bottomSheetDialogFragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
