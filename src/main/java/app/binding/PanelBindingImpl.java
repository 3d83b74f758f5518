/*
 * A ToolbarBaseBinding subclass that binds no variables. The constructor passes its arguments
 * straight to the superclass, and dirtyFlags follows the same 0/1 protocol under the object lock:
 * 1 after invalidateAll(), 0 after executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

public final class PanelBindingImpl extends ToolbarBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Two view ids map to indexes 1 and 2; indexes start at 1.
        viewIdToIndex.put(2131363514, 1);
        viewIdToIndex.put(2131366061, 2);
    }

    public PanelBindingImpl(int i, View view, Object obj) {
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
            // Read under the lock so it cannot race the write in invalidateAll().
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field, so nothing observed can dirty the binding.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // Returns true for any id, storing nothing.
        return true;
    }
}
