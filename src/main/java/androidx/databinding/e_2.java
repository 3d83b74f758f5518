/*
 * Inflates a layout and finds its binding through one shared mapper. When inflation attaches the
 * views to a parent, the children it added are located by comparing the parent's child count
 * before and after inflating.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class e_2 {

    /**
     * One mapper instance serves every call in this class.
     */
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    public static n_2 b(LayoutInflater inflater, int layoutId, ViewGroup parent,
                        boolean attachToParent) {
        final boolean bindingToParent = parent != null && attachToParent;
        // The count must be taken before inflating, because a() relies on it to tell new children
        // from old ones; it is left at 0 when nothing is attached.
        final int startChildren = bindingToParent? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (bindingToParent) {
            return a(parent, startChildren, layoutId);
        } else {
            return a.b(layoutId, view);
        }
    }

    public static n_2 a(ViewGroup parent,
                        int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        // Example: a parent with 3 children that now has 4 gives childrenAdded 1, so child 3 is
        // bound alone; with 5 children, children 3 and 4 go to c() together.
        if (childrenAdded == 1) {
            final View childView = parent.getChildAt(endChildren - 1);
            n_2 binder =
                    a.b(layoutId, childView);
            return binder;
        } else {
            final View[] children = new View[childrenAdded];
            for (int i = 0; i < childrenAdded; i++) {
                children[i] = parent.getChildAt(i + startChildren);
            }
            return a.c(children, layoutId);
        }
    }
}
