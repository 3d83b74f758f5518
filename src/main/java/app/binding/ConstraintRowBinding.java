/*
 * Binding for a ConstraintLayout row with six mapped child views and no bound data, so a pass only
 * clears the dirty flag. invalidateAll() sets bit 0x1 under the lock and then calls
 * requestRebind(). The scheduled executeBindings() resets the flags to 0, after which
 * hasPendingBindings() returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class ConstraintRowBinding extends RootBaseBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * Starts at 0, so nothing is pending until invalidateAll() is called.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363331, 1);
        sViewIds.put(2131363324, 2);
        sViewIds.put(2131366177, 3);
        sViewIds.put(2131365337, 4);
        sViewIds.put(2131363693, 5);
        sViewIds.put(2131365233, 6);
    }

    public ConstraintRowBinding(Object bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    protected final void executeBindings() {
        // Clearing the flag is the whole pass; without it hasPendingBindings() would keep
        // reporting work after the rebind ran.
        synchronized (this) {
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
     * Sets bit 0x1, then schedules a pass through requestRebind().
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports true for any id and value.
        return true;
    }
}
