package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class d_2 {

    /**
     * Returns an empty list unless a subclass overrides it.
     */
    public List a() {
        // The returned list is immutable; callers must not add to it.
        return Collections.emptyList();
    }

    /**
     * Returns the binding for a view inflated from the given layout.
     */
    public abstract n_2 b(int layoutId, View view);

    /**
     * Returns the binding for several root views inflated from the same layout.
     */
    public abstract n_2 c(View[] views, int layoutId);
}
