/*
 * Binding for a ConstraintLayout holding five mapped views, with no variables and no observed
 * fields, so binding is only bookkeeping. The dirty flag moves from 0 to 0x1 when invalidateAll()
 * runs and back to 0 in executeBindings(). hasPendingBindings() reads it under the same monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class ConstraintTwoBinding extends RootBaseBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * Starts at 0 until invalidateAll() marks the binding dirty.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363331, 1);
        sViewIds.put(2131363324, 2);
        sViewIds.put(2131366177, 3);
        sViewIds.put(2131365233, 4);
        sViewIds.put(2131363693, 5);
    }

    public ConstraintTwoBinding(Object bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Every bit is wiped here, not just 0x1, so one pass settles all earlier
            // invalidations.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets bit 0x1 first so that the pass requestRebind() schedules sees pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the caller that no field change needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
