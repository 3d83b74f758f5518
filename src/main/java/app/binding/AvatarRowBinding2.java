/*
 * Concrete binding for the avatar row, with no variables and no expressions. Its dirty flag only
 * records that a rebind is due, and executeBindings() just clears it. sViewsWithIds pairs four
 * view IDs with slots 1 to 4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

public final class AvatarRowBinding2 extends AvatarRowBaseBinding {
    /**
     * Keys are view IDs and values are the slot each view takes in a mapped array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363631, 1);
        sparseIntArray.put(2131366061, 2);
        sparseIntArray.put(2131365393, 3);
        sparseIntArray.put(2131363307, 4);
    }

    /**
     * Takes views the caller has already found and hands them to the base. Nothing in this
     * constructor maps views or sets the dirty flag.
     */
    public AvatarRowBinding2(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, appCompatImageView, appCompatImageView2, constraintLayout, appCompatTextView, appCompatTextView2);
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. requestRebind() then schedules the pass that runs
            // executeBindings().
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll() until the next executeBindings() clears the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }

    @Override // ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
