/*
 * Tracks a pending-rebind flag for a simple list row that only passes a divider view to its
 * superclass. invalidateAll sets bit 0x1 and requests a rebind, executeBindings clears the bit,
 * and neither setVariable nor onFieldChange binds anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import common.ViewDataBindingBase;

public final class SimpleListItemBinding2 extends ViewDataBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys map to slots 1 and 2; nothing in this class reads the table.
        sViewsWithIds.put(2131363419, 1);
        sViewsWithIds.put(2131366305, 2);
    }
    /**
     * Starts at 0 until invalidateAll() sets it.
     */
    public long dirtyFlags;

    /**
     * dirtyFlags stays 0 after construction because the constructor does not call invalidateAll.
     */
    public SimpleListItemBinding2(Object bindingComponent, View root,
            View divider) {
        super(bindingComponent, root, divider);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind, which hasPendingBindings() reports until executeBindings() runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
