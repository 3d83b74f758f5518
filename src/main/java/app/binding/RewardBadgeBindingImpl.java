package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.drasavio.commoncomponents.receiveCoin.RewardLayout;

/**
 * Reward badge binding with no variables; only the dirty flag changes.
 */
public final class RewardBadgeBindingImpl extends RewardBadgeBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131364654, 1);
    }

    public RewardBadgeBindingImpl(Object bindingComponent, View root, RewardLayout rewardLayout, ConstraintLayout rootLayout) {
        // Views come from the caller, so the id map is not read here.
        super(bindingComponent, root, rewardLayout, rootLayout);
    }

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            // Marks dirty, then requests the rebind outside the lock.
            dirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean z(int localFieldId, Object baseViewModel) {
        // Accepts any view model without storing it.
        return true;
    }
}
