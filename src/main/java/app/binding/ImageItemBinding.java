/*
 * Concrete ImageBaseBinding with no bound variables or observed fields. Its lifecycle is just the
 * dirty flag: invalidateAll sets it to 1 together with a rebind request, and executeBindings
 * resets it to 0 without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

public final class ImageItemBinding extends ImageBaseBinding {

    /**
     * One view resource id mapped to binding slot 1, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363487, 1);
    }

    public ImageItemBinding(Object DataBindingComponent, View root, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout) {
        super(DataBindingComponent, root, appCompatImageView, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return true;
    }
}
