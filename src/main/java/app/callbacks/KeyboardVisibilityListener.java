/*
 * Detects the soft keyboard on each global layout pass by comparing the root view's height with
 * the window's visible frame. It calls the callback only when the open or closed state flips.
 * keyboardOpen holds the state last reported and starts closed, so a first pass with the keyboard
 * hidden reports nothing.
 */
package app.callbacks;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import app.eventlist.MultiActionCallback;

import kotlin.jvm.functions.Function1;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final float KEYBOARD_TOP_THRESHOLD_DP = 100f;
    private static final float SEARCH_BUTTON_VISIBILITY_GAP_DP = 48f;
    /**
     * 100 + 48 = 148 dp; this is converted to pixels on every pass, so at density 2.0 the
     * threshold is 296 px.
     */
    public final float thresholdDp = KEYBOARD_TOP_THRESHOLD_DP + SEARCH_BUTTON_VISIBILITY_GAP_DP;
    public boolean keyboardOpen = false;

    public final View rootView;
    public final Function1 onVisibilityChanged;
    public final Rect visibleFrame = new Rect();

    public KeyboardVisibilityListener(@NonNull View rootView,
                                      @NonNull MultiActionCallback onVisibilityChanged) {
        this.rootView = rootView;
        this.onVisibilityChanged = onVisibilityChanged;
    }

    @Override
    public void onGlobalLayout() {
        DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();
        int thresholdPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                thresholdDp,
                metrics
        );

        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        // This is the height the window gives up outside its visible frame; at or above the pixel
        // threshold it counts as the keyboard being open.
        int keypadHeight = rootView.getRootView().getHeight() - visibleFrame.height();
        boolean isKeyboardNowVisible = keypadHeight >= thresholdPx;

        if (isKeyboardNowVisible != keyboardOpen) {
            keyboardOpen = isKeyboardNowVisible;
            onVisibilityChanged.invoke(keyboardOpen);
        }
    }
}
