package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

/**
 * Base of the bindings of layouts that bind no variable and no expression: the mapper builds them
 * from the root view alone, and a rebind has nothing to set.
 */
public abstract class PlainLayoutBinding extends n_2 {
    public long mDirtyFlags;

    protected PlainLayoutBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** One slot, the root: its layout tag is cleared before the binding attaches to it. */
    protected PlainLayoutBinding(View root) {
        this(0, root, null);
        this.mDirtyFlags = -1L;
        ((View) mapBindings(null, root, 1, null, null)[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
