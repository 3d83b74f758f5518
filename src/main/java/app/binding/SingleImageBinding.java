/*
 * Binding for a layout whose root ConstraintLayout is the only view it keeps, with no variables.
 * The constructor maps two slots, clears the root's tag, registers on the root and requests a
 * first bind. After that, executeBindings() only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

public final class SingleImageBinding extends ToolbarBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363487, 1);
    }

    public SingleImageBinding(View view) {
        // mapBindings() fills two slots. Slot 1 comes from the single entry in sViewsWithIds, but
        // only slot 0 is read below.
        this(null, view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private SingleImageBinding(Object obj, View view, Object[] objArr) {
        super(0, view, obj);
        // Every bit stays set until invalidateAll() resets the flag to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
