/*
 * Mutable record of a view's capture flags and its latest session-replay wireframe, kept alongside
 * the listener that throttles that view's draws.
 */
package app.logcat;

import com.posthog.internal.replay.RRWireframe;

public final class ViewCaptureState {
    public final ThrottledDrawListener listener;
    public boolean captured = false;
    public boolean masked = false;
    public boolean ready = false;

    /**
     * Null until a wireframe is assigned.
     */
    public RRWireframe wireframe = null;

    public ViewCaptureState(ThrottledDrawListener throttledDrawListener) {
        this.listener = throttledDrawListener;
    }
}
