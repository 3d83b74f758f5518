package app.media;

import androidx.lifecycle.MediatorLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A live data whose values are single events: each set raises the pending flag, and the
 * OneShotObserver that reads it passes the value on only while the flag is up, clearing it.
 */
public class SingleLiveEvent extends MediatorLiveData {
    /** The pending flag: raised by each set, cleared by the observer that takes the value. */
    public final AtomicBoolean m = new AtomicBoolean(false);

    @Override
    public void setValue(Object value) {
        this.m.set(true);
        super.setValue(value);
    }
}
