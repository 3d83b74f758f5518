/*
 * Three callbacks, taking either a lifecycle owner or an observed value, as implemented by l_2.
 */
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

public interface i_2 {
    void e(LifecycleOwner lifecycleOwner);

    void f(Object liveData);

    void h(Object liveData);
}
