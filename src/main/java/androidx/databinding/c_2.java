package androidx.databinding;

import java.lang.ref.ReferenceQueue;

/**
 * Having a single method, it can be supplied as a lambda.
 */
public interface c_2 {
    /**
     * Creates and returns an instance of {@link r_2}.
     */
    r_2 w(n_2 binder, int localFieldId,
          ReferenceQueue observers);
}
