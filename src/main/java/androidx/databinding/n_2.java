package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The base of the binding classes between them and ViewDataBinding. It makes public what the
 * mapper classes and the adapters call from their own packages: mapBindings (without a binding
 * component), setRootTag, setContainedBinding and executeBindings (as h).
 */
public abstract class n_2 extends ViewDataBinding {
    protected n_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public final void h() { executeBindings(); }

    @Override
    public void setContainedBinding(ViewDataBinding included) { super.setContainedBinding(included); }

    /** setRootTag, public for the mapper classes, which call it from their own package. */
    @Override
    public void setRootTag(View root) { super.setRootTag(root); }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
}
