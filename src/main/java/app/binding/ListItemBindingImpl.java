/*
 * Concrete binding on ToolbarBaseBinding whose constructor forwards its int, root and component
 * unchanged. It holds no variables. dirtyFlags is its only state, set to 1 by invalidateAll() and
 * cleared by executeBindings(), both under the object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

public final class ListItemBindingImpl extends ToolbarBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Four view ids map to indexes 1 through 4.
        viewIdToIndex.put(2131363521, 1);
        viewIdToIndex.put(2131365613, 2);
        viewIdToIndex.put(2131365963, 3);
        viewIdToIndex.put(2131366038, 4);
    }

    public ListItemBindingImpl(int i, View view, Object obj) {
        super(i, view, obj);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind() runs after the synchronized block, so the lock is not held during the
        // request.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field, so no field change dirties the binding.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // Returns true for any id, storing nothing.
        return true;
    }
}
