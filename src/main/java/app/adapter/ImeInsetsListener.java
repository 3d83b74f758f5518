package app.adapter;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import app.event.editor.SettingLiveBottomSheetDialog;

import app.event.jobs.PlatformCompat;

import app.device.DeviceInfo;

/**
 * Pads the view above the keyboard. Both kinds act the same, and below API 30 the insets pass
 * through unchanged.
 */
public final class ImeInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;
    public final View view;

    public ImeInsetsListener(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        View view2 = this.view;
        switch (this.kind) {
            case 0:
                int i = PinMessageDialog.INITIAL_STATE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The IME inset bottom already covers the navigation bar, so that height is
                    // subtracted: an IME of 900 px with a 120 px bar gives 780 px padding. With
                    // the keyboard hidden the padding is clamped to zero.
                    view2.setPadding(0, 0, 0, Math.max(0, windowInsets.getInsets(WindowInsets.Type.ime()).bottom - DeviceInfo.getNavigationBarHeight(view2.getContext())));
                    PlatformCompat.requestInsets(windowInsets, WindowInsets.Type.ime() | WindowInsets.Type.systemGestures());
                }
                // The insets are returned unconsumed so child views still receive them.
                return windowInsets;
            default:
                int i2 = SettingLiveBottomSheetDialog.defaultValue;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    view2.setPadding(0, 0, 0, Math.max(0, windowInsets.getInsets(WindowInsets.Type.ime()).bottom - DeviceInfo.getNavigationBarHeight(view2.getContext())));
                    PlatformCompat.requestInsets(windowInsets, WindowInsets.Type.ime() | WindowInsets.Type.systemGestures());
                }
                return windowInsets;
        }
    }
}
