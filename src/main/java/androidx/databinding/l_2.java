/*
 * Connects a LiveData to one field of a binding. Every change is forwarded to handleFieldChange,
 * together with the field id and value held by r_2. The lifecycle owner is kept through a weak
 * reference. Observation happens only while that owner is known, and setting a new owner moves the
 * existing subscription to it.
 */
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class l_2 implements Observer, i_2 {
    public final r_2 a;
    public WeakReference b = null;
    public l_2(n_2 viewDataBinding, int localFieldId,
               ReferenceQueue referenceQueue) {
        a = new r_2(viewDataBinding, localFieldId, this, referenceQueue);
    }

    @Override
    public void e(LifecycleOwner lifecycleOwner) {
        LiveData oldLiveData = (LiveData) this.a.c;
        if (oldLiveData != null) {
            // The old subscription is removed only if the previous owner is still reachable; it is
            // then re-added under the new owner when one is given.
            LifecycleOwner oldLifecycleOwner = this.b == null ? null : (LifecycleOwner) this.b.get();
            if (oldLifecycleOwner != null) {
                oldLiveData.removeObserver(this);
            }
            if (lifecycleOwner != null) {
                oldLiveData.observe(lifecycleOwner, this);
            }
        }
        // A null owner leaves the previous weak reference in place instead of clearing it.
        if (lifecycleOwner != null) {
            this.b = new WeakReference(lifecycleOwner);
        }
    }

    @Override
    public void f(Object liveData) {
        ((LiveData) liveData).removeObserver(this);
    }

    @Override
    public void h(Object liveData) {
        LiveData casted = (LiveData) liveData;
        // Without a reachable owner nothing is subscribed here; a later call to e() subscribes
        // once an owner arrives.
        LifecycleOwner owner = b == null ? null : (LifecycleOwner) b.get();
        if (owner != null) {
            casted.observe(owner, this);
        }
    }

    @Override
    public void onChanged(Object o) {
        n_2 binder = (n_2) a.get();
        // If the binding has been collected, a.a() is called and the change is dropped.
        if (binder == null) {
            a.a();
        }
        if (binder != null) {
            binder.handleFieldChange(this.a.b, this.a.c, 0);
        }
    }

}
