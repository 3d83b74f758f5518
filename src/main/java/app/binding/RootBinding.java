/*
 * Binding over a root ConstraintLayout with no variables or expressions. The dirty flag only
 * tracks that a rebind is due, and executeBindings() clears it. sViewsWithIds lists four view IDs
 * with slots 1 to 4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

public final class RootBinding extends RootBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363487, 1);
        sparseIntArray.put(2131366061, 2);
        sparseIntArray.put(2131365393, 3);
        sparseIntArray.put(2131363307, 4);
    }

    /**
     * Takes the root layout already found. Nothing here maps views or sets the dirty flag.
     */
    public RootBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, constraintLayout);
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind, and requestRebind() then schedules the pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll() ran after the last executeBindings().
            return this.mDirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // Every variable id is accepted and its value dropped.
        return true;
    }

    @Override // ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since the layout has nothing to bind.
            this.mDirtyFlags = 0L;
        }
    }
}
