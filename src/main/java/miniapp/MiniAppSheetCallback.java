/*
 * Bottom-sheet state listener for the mini app sheet: it logs each new state and asks the content
 * fragment to capture the dialog window when a drag starts. Sliding is ignored.
 */
package miniapp;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.media.AppLogger;
import app.ui.helpers.AppUtils;
import formatting.CodeMessageFormatter;

public final class MiniAppSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MiniAppBottomSheet owner;

    public MiniAppSheetCallback(MiniAppBottomSheet miniAppBottomSheet) {
        this.owner = miniAppBottomSheet;
    }

    @Override
    public final void onSlide(View view, float f) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        AppLogger.debug(CodeMessageFormatter.format(i, "capture newState "), "", new Object[0]);
        // 1 is BottomSheetBehavior.STATE_DRAGGING. The capture needs both the dialog window and a
        // content fragment; if either is missing, nothing is captured.
        if (i == 1) {
            MiniAppBottomSheet dialogWindow = owner;
            Window dialogWindow2 = AppUtils.getDialogWindow(dialogWindow);
            if (dialogWindow2 != null) {
                MiniAppFragment contentFragment = dialogWindow.getContentFragment();
                if (contentFragment != null) {
                    contentFragment.captureWindow(dialogWindow2);
                }
            }
        }
    }
}
