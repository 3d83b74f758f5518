/*
 * Wraps the lone ConstraintLayout of a seat option view; with no bound data, its bookkeeping is
 * one dirty bit that invalidateAll sets and executeBindings clears.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.RootBaseBinding;

/**
 * The binding that the component mapper builds for layout view_select_seat_option: no variables, the views
 * handed over by the mapper, one dirty flag.
 */
public final class ViewSelectSeatOptionBinding extends RootBaseBinding {
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0 only; any nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;

    public ViewSelectSeatOptionBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        // The root layout is the only view, and the base class keeps it.
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines all field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
