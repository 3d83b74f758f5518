/*
 * View draw listener that rate-limits a callback. It runs the callback directly when enough time
 * has passed since the last run, and otherwise posts one deferred run on the Handler held in the
 * role holder. All timing lives in a DrawThrottleState that the listener and its deferred task
 * share.
 */
package app.logcat;

import app.core3.MultiRoleHolder;
import app.dispatch.ViewDrawCallback;
import app.tasks.TaskDispatcherLibraryKinds;
import app.widget.DispatchRunnableLibraryKinds;
import timing.Clock;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

public final class ThrottledDrawListener implements ViewTreeObserver.OnDrawListener {
    public final Function0 callback;
    public final DrawThrottleState throttle;
    public final View view;

    public ThrottledDrawListener(View view, MultiRoleHolder mainThread, Clock clock, long intervalMillis, ViewDrawCallback callback) {
        this.view = view;
        this.callback = callback;
        // Each listener owns its own throttle state, so separate views are throttled
        // independently.
        this.throttle = new DrawThrottleState(mainThread, clock, intervalMillis);
    }

    // Runs at once when the interval has passed, otherwise schedules a single delayed run.
    @Override
    public final void onDraw() {
        TaskDispatcherLibraryKinds dispatch = new TaskDispatcherLibraryKinds(this, 18);
        DrawThrottleState state = throttle;
        // With a 100 ms interval, a draw 40 ms after the last immediate run is deferred; a draw
        // 120 ms after it runs at once.
        if (System.nanoTime() - state.lastRunNanos >= state.intervalNanos) {
            dispatch.run();
            // Taken after the run, so a slow callback also pushes back the next immediate run.
            state.lastRunNanos = System.nanoTime();
        } else if (!state.scheduled.getAndSet(true)) {
            ((Handler) state.mainThread.secondary).postDelayed(new DispatchRunnableLibraryKinds(29, state, dispatch), state.intervalMillis);
        }
    }
}
