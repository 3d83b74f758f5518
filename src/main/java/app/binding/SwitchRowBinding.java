/*
 * Binding for the switch row, with no variables or expressions. invalidateAll() raises bit 1 and
 * requests a rebind, hasPendingBindings() reports whether the bit is set, and executeBindings()
 * only clears it. sViewsWithIds pairs three view IDs with slots 1 to 3.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

public final class SwitchRowBinding extends SwitchRowBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131366061, 1);
        sparseIntArray.put(2131365393, 2);
        sparseIntArray.put(2131365085, 3);
    }

    /**
     * Takes views already found. Nothing here sets the dirty flag.
     */
    public SwitchRowBinding(Object obj, View view, ConstraintLayout constraintLayout, SwitchCompat switchCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, constraintLayout, switchCompat, appCompatTextView, appCompatTextView2);
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. requestRebind() schedules the pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writers.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override // ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there is nothing to bind.
            this.mDirtyFlags = 0L;
        }
    }
}
