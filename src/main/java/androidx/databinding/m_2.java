/*
 * Lifecycle observer that runs a binding's pending bindings on every ON_START. It holds the
 * binding weakly, so it does not keep the binding alive, and does nothing once the binding has
 * been collected.
 */
package androidx.databinding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

public final class m_2 implements LifecycleObserver {
    public final WeakReference a;

    public m_2(n_2 binder) {
        a = new WeakReference(binder);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        n_2 binder = (n_2) a.get();
        if (binder != null) {
            binder.executePendingBindings();
        }
    }
}
