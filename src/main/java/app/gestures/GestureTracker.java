package app.gestures;

import android.content.Context;
import android.view.Window;

/**
 * Contract for attaching gesture detection to a window; callers pick the overload depending on
 * whether a context is available.
 */
public interface GestureTracker {

    /**
     * @see #configureWindowWithContext
     */
    void configureWindow(Window window);

    /**
     * Configures gesture detection for a window.
     * @param window - the window for which to enable gesture detection
     * @param context - the context to use for configuring gestures
     */
    void configureWindowWithContext(Window window, Context context);

}
