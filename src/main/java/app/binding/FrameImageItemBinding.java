/*
 * Concrete FrameImageBinding with no bound variables. Its only state is mDirtyFlags: invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings resets it to 0. hasPendingBindings
 * therefore reports true only between those two calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class FrameImageItemBinding extends FrameImageBinding {

    /**
     * Maps one view resource id to binding slot 1 and is filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public FrameImageItemBinding(Object DataBindingComponent, View root, FrameLayout frameLayout, ShapeableImageView shapeableImageView) {
        super(DataBindingComponent, root, frameLayout, shapeableImageView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363318, 1);
    }

    @Override
    public final void executeBindings() {
        // Pushes no values to any view; it only clears the flag, under the same instance lock the
        // other methods use.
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
