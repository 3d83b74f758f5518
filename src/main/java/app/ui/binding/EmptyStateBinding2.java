/*
 * Binding with no variables or observed fields for a toolbar-based layout. invalidateAll sets a
 * single dirty bit and requests a rebind, and executeBindings only clears it, so
 * hasPendingBindings is true exactly in between.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

public final class EmptyStateBinding2 extends ToolbarBaseBinding {

    /**
     * Two view ids mapped to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(2131362199, 1);
        sViewsWithIds.put(2131363419, 2);
    }

    public long mDirtyFlags;

    public EmptyStateBinding2(int localFieldCount, View rootView, Object bindingComponent) {
        super(localFieldCount, rootView, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every id as set while keeping nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
