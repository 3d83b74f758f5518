/*
 * Binding for a ConstraintLayout root with two mapped views and no bound data, so its dirty flag
 * only records whether invalidateAll() has asked for a pass. invalidateAll() sets bit 0x1 and
 * requests a rebind, executeBindings() clears the flag, and hasPendingBindings() reports it. All
 * three lock on the object, so the flag is read and written consistently across threads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class ConstraintHolderBinding extends RootBaseBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363516, 1);
        sViewIds.put(2131365607, 2);
    }

    /**
     * The flags start at 0, and nothing is pending until invalidateAll() is called.
     */
    public ConstraintHolderBinding(Object bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    protected final void executeBindings() {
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
