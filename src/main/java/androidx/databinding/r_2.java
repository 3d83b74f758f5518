package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * WeakListener under the name the files use: holds its binding weakly, so a collected binding's
 * listener is queued on the reference queue and then unregistered (a()).
 */
public class r_2 extends WeakReference<n_2> {
    private final i_2 observable;
    /** The local field id (mLocalFieldId). */
    public final int b;
    /** The observed target (mTarget). */
    public Object c;

    public r_2(n_2 binder, int localFieldId, i_2 observable, ReferenceQueue referenceQueue) {
        super(binder, referenceQueue);
        this.b = localFieldId;
        this.observable = observable;
    }

    /** unregister: stops observing the target; returns whether there was one. */
    public boolean a() {
        boolean unregistered = false;
        if (c != null) {
            observable.f(c);
            unregistered = true;
        }
        c = null;
        return unregistered;
    }
}
