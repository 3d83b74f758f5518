/*
 * Variable-free binding for the left reward card. dirtyFlags starts at 0, invalidateAll() sets it
 * to 1 and requests a rebind, and executeBindings() resets it to 0, with each write under the
 * object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.drasavio.commoncomponents.receiveCoin.RewardLayout;

public final class RewardCardBindingImpl extends RewardCardBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        // One entry: a single view id mapped to index 1.
        viewIdToIndex.put(2131364654, 1);
    }

    public RewardCardBindingImpl(Object obj, View view, RewardLayout rewardLayout, ConstraintLayout constraintLayout) {
        super(obj, view, rewardLayout, constraintLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Compared with 0 under the lock, so either -1 or 1 counts as pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested outside the lock, after the flag is already 1.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field; no field change makes this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // Returns true for any id, storing nothing.
        return true;
    }
}
