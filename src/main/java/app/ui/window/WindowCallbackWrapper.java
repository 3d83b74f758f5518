/*
 * Base Window.Callback that forwards each method it defines, unchanged, to the wrapped callback
 * and returns its result. Every method here is final, so a subclass such as
 * AppCompatWindowCallback can only add behavior in the Window.Callback methods left undefined
 * here, like dispatchKeyEvent, dispatchTouchEvent, onContentChanged and onWindowFocusChanged.
 */
package app.ui.window;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public abstract class WindowCallbackWrapper implements Window.Callback {

    /**
     * Not checked for null, so a null callback makes every forwarded call throw
     * NullPointerException.
     */
    public final Window.Callback wrappedCallback;

    public WindowCallbackWrapper(Window.Callback callback) {
        this.wrappedCallback = callback;
    }

    /**
     * Generic motion and trackball events pass straight through; only the subclass's touch and key
     * paths consult interceptors.
     */
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return this.wrappedCallback.dispatchGenericMotionEvent(motionEvent);
    }

    /**
     * Key shortcuts reach the wrapped callback without passing the key interceptors that
     * dispatchKeyEvent in the subclass checks.
     */
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.wrappedCallback.dispatchKeyShortcutEvent(keyEvent);
    }

    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return this.wrappedCallback.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.wrappedCallback.dispatchTrackballEvent(motionEvent);
    }

    public final void onActionModeFinished(ActionMode actionMode) {
        this.wrappedCallback.onActionModeFinished(actionMode);
    }

    public final void onActionModeStarted(ActionMode actionMode) {
        this.wrappedCallback.onActionModeStarted(actionMode);
    }

    public final void onAttachedToWindow() {
        this.wrappedCallback.onAttachedToWindow();
    }

    /**
     * The wrapped callback's answer decides whether the panel menu is shown, since the boolean is
     * returned as is.
     */
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        return this.wrappedCallback.onCreatePanelMenu(featureId, menu);
    }

    public final View onCreatePanelView(int featureId) {
        return this.wrappedCallback.onCreatePanelView(featureId);
    }

    public final void onDetachedFromWindow() {
        this.wrappedCallback.onDetachedFromWindow();
    }

    public final boolean onMenuItemSelected(int featureId, MenuItem menuItem) {
        return this.wrappedCallback.onMenuItemSelected(featureId, menuItem);
    }

    public final boolean onMenuOpened(int featureId, Menu menu) {
        return this.wrappedCallback.onMenuOpened(featureId, menu);
    }

    public final void onPanelClosed(int featureId, Menu menu) {
        this.wrappedCallback.onPanelClosed(featureId, menu);
    }

    public final void onPointerCaptureChanged(boolean z) {
        this.wrappedCallback.onPointerCaptureChanged(z);
    }

    /**
     * A false result from the wrapped callback keeps the panel from being displayed.
     */
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.wrappedCallback.onPreparePanel(featureId, view, menu);
    }

    public final void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> list, Menu menu, int deviceId) {
        this.wrappedCallback.onProvideKeyboardShortcuts(list, menu, deviceId);
    }

    public final boolean onSearchRequested() {
        return this.wrappedCallback.onSearchRequested();
    }

    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        this.wrappedCallback.onWindowAttributesChanged(layoutParams);
    }

    /**
     * A null return from the wrapped callback lets the window fall back to its default action
     * mode.
     */
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.wrappedCallback.onWindowStartingActionMode(callback);
    }

    /**
     * Both overloads of onSearchRequested and onWindowStartingActionMode are forwarded, so
     * whichever one the framework calls reaches the wrapped callback.
     */
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return this.wrappedCallback.onSearchRequested(searchEvent);
    }

    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return this.wrappedCallback.onWindowStartingActionMode(callback, type);
    }
}
