/*
 * Concrete reward-badge binding with no variables. Its one piece of state, dirtyFlags, is written
 * and read under the object lock, raised to 1 by invalidateAll() and lowered to 0 by
 * executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.drasavio.commoncomponents.receiveCoin.RewardLayout;

public final class RewardBadgeBindingImpl extends RewardBadgeBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        // A single view id maps to index 1.
        viewIdToIndex.put(2131364654, 1);
    }

    public RewardBadgeBindingImpl(Object bindingComponent, View root, RewardLayout rewardLayout, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rewardLayout, rootLayout);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requested after the flag is set, so a rebind triggered here already sees pending work.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so none marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object baseViewModel) {
        // Returns true for any id, storing nothing.
        return true;
    }
}
