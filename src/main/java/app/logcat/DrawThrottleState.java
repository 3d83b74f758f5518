/*
 * Mutable throttle state shared between a draw listener and its delayed task: the interval in both
 * units, a flag for a pending run, and the time of the last immediate run.
 */
package app.logcat;

import app.core3.MultiRoleHolder;
import timing.Clock;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DrawThrottleState {
    public final Clock clock;
    public final MultiRoleHolder mainThread;
    public final long intervalNanos;
    public final long intervalMillis;
    /**
     * Set while a delayed run is posted, so further draws in the same interval post nothing more.
     */
    public final AtomicBoolean scheduled = new AtomicBoolean(false);
    public long lastRunNanos;

    public DrawThrottleState(MultiRoleHolder mainThread, Clock clock, long intervalMillis) {
        this.mainThread = mainThread;
        this.clock = clock;
        this.intervalMillis = intervalMillis;
        // With an interval of 100 ms, this gives 100,000,000 ns, for comparison with
        // System.nanoTime differences.
        this.intervalNanos = TimeUnit.MILLISECONDS.toNanos(intervalMillis);
    }
}
