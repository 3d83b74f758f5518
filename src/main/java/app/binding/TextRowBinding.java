/*
 * Binding for the text row, with no variables or expressions. invalidateAll() raises bit 1 and
 * requests a rebind, and executeBindings() just clears it. sViewsWithIds pairs two view IDs with
 * slots 1 and 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class TextRowBinding extends TextRowBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363487, 1);
        sparseIntArray.put(2131366061, 2);
    }

    /**
     * Takes views already found. Nothing here sets the dirty flag.
     */
    public TextRowBinding(Object obj, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView) {
        super(obj, view, appCompatImageView, constraintLayout, materialTextView);
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writers, so a concurrent invalidateAll() is seen.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // Any variable id is accepted and its value dropped.
        return true;
    }

    @Override // ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        // Only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
