/*
 * One-shot event whose delay is always 1000 milliseconds, since nothing sets another value.
 */
package app.base;

import com.drasavio.android.base.OnSingleEvent;

public final class TimeoutEvent extends OnSingleEvent {
    public final int delayMillis;

    public TimeoutEvent() {
        super(null);
        this.delayMillis = 1000;
    }
}
