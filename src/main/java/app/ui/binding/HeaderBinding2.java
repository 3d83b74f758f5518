/*
 * Concrete binding with no variables and no observed fields; it forwards its constructor arguments
 * unchanged to ToolbarBaseBinding and only tracks whether a rebind is pending. invalidateAll sets
 * bit 1 and schedules a rebind, and executeBindings clears the bits without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

public final class HeaderBinding2 extends ToolbarBaseBinding {
    /**
     * Keyed slots 1 to 5; the same table is also exposed as sViewsWithIds.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131365663, 1);
        viewIndexes.put(2131362170, 2);
        viewIndexes.put(2131364108, 3);
        viewIndexes.put(2131362188, 4);
        viewIndexes.put(2131362189, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Maps no views and does not call invalidateAll, so nothing is pending until invalidateAll
     * runs.
     */
    public HeaderBinding2(int localFieldCount, View view, Object obj) {
        super(localFieldCount, view, obj);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIndexes;
}
