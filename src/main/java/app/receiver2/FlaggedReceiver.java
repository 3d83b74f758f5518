/*
 * Abstract BroadcastReceiver base that gives each subclass an AtomicBoolean named registered,
 * which starts as false.
 */
package app.receiver2;

import android.content.BroadcastReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlaggedReceiver extends BroadcastReceiver {
    public final AtomicBoolean registered;

    public FlaggedReceiver() {
        super();
        this.registered = new AtomicBoolean(false);
    }
}
