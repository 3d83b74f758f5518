/*
 * Supplies a Window.Callback whose overridden methods do nothing: each boolean method returns
 * false, the view and action-mode factories return null, and the notification methods have empty
 * bodies. It holds no state, so one instance can be shared or installed on a window wherever a
 * callback that reacts to nothing is needed.
 */
package app.gestures;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * Because the class and each of its methods are final, no subclass can override these no-op
 * responses.
 */
public final class EmptyWindowCallback implements Window.Callback {

    /**
     * Returning false declines to create a panel menu, so a panel asking this callback gets no
     * menu.
     */
    @Override public final boolean onCreatePanelMenu(int featureId, Menu menu) { return false; }

    @Override public final View onCreatePanelView(int featureId) { return null; }

    @Override public final boolean onPreparePanel(int featureId, View view, Menu menu) { return false; }

    @Override public final boolean onMenuItemSelected(int featureId, MenuItem item) { return false; }

    @Override public final boolean onMenuOpened(int featureId, Menu menu) { return false; }

    @Override public final void onPanelClosed(int featureId, Menu menu) {}

    @Override public final void onActionModeFinished(ActionMode mode) {}

    @Override public final void onActionModeStarted(ActionMode mode) {}

    @Override public final void onAttachedToWindow() {}

    @Override public final void onContentChanged() {}

    @Override public final void onDetachedFromWindow() {}

    @Override public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {}

    @Override public final void onWindowFocusChanged(boolean hasFocus) {}

    /**
     * Both overloads return null, so this callback never supplies an ActionMode for the window.
     */
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) { return null; }

    @Override public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return null;
    }

    @Override public final boolean onSearchRequested() { return false; }

    @Override public final boolean onSearchRequested(SearchEvent searchEvent) { return false; }

    /**
     * Every dispatch method returns false, which reports the key, touch, trackball, generic-motion
     * or accessibility event as not handled.
     */
    @Override public final boolean dispatchKeyEvent(KeyEvent event) { return false; }

    @Override public final boolean dispatchKeyShortcutEvent(KeyEvent event) { return false; }

    @Override public final boolean dispatchTouchEvent(MotionEvent event) { return false; }

    @Override public final boolean dispatchTrackballEvent(MotionEvent event) { return false; }

    @Override public final boolean dispatchGenericMotionEvent(MotionEvent event) { return false; }

    @Override public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) { return false; }

}
