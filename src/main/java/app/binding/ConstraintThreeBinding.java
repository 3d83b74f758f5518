/*
 * Binding for a ConstraintLayout with five mapped views, whose bind pass has nothing to set on
 * them. Its state is one long of dirty flags, guarded by the object's monitor. invalidateAll()
 * raises bit 0x1 and requests a rebind, executeBindings() drops the flags to 0, and
 * hasPendingBindings() reports whether any bit remains.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class ConstraintThreeBinding extends RootBaseBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * Starts clean until invalidateAll() sets bit 0x1.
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

    public ConstraintThreeBinding(Object bindingComponent, View root, ConstraintLayout layout) {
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
        // Reads under the same lock as the writers, so a value set on another thread is seen here.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The flag is set before requestRebind() so that the scheduled pass has work.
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
        return true;
    }
}
