/*
 * Wraps one observer of a SingleLiveEvent. Wrappers of the same source share its atomic flag, so
 * whichever wrapper clears the flag first is the only one that receives that value.
 */
package app.media;

import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotObserver implements Observer {
    public final Observer observer;
    public final SingleLiveEvent source;

    public OneShotObserver(SingleLiveEvent source, Observer observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        // forwards only while the pending flag is set, clearing it
        if (((AtomicBoolean) source.m).compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
