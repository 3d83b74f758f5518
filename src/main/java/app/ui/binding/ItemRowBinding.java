/*
 * Backs a row layout that only needs view lookup: three ids are mapped to slots, and the dirty
 * flag exists just so invalidateAll() can mark a pass as pending and hasPendingBindings() can
 * report it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import com.drasavio.android.R;

/**
 * Binding with no bound expressions: the dirty flags only track a pending rebind, and executeBindings() clears
 * them without touching any view.
 */
public final class ItemRowBinding extends LayoutBindingBase {

    /**
     * Maps ids to slots 1 to 3; the last entry uses a numeric id directly.
     */
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.dividerStart, 1);
        sparseIntArray.put(R.id.dividerEnd, 2);
        sparseIntArray.put(2131364590, 3);
    }

    public ItemRowBinding(int n, View view, Object obj) {
        super(n, view, obj);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // Bit 1 is the only flag; it stays set until the scheduled executeBindings() clears
            // it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed here, so no field change ever marks the row dirty.
     */
    @Override
    protected final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object variable) {
        return true;
    }
}
