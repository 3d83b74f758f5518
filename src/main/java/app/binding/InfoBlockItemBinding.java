/*
 * Concrete InfoBlockBinding that passes its six views straight to the base class and binds
 * nothing. Its only state is mDirtyFlags: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it without updating any view, and hasPendingBindings is true only in
 * between. Each method that touches the flag holds the instance lock while doing so.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class InfoBlockItemBinding extends InfoBlockBinding {

    /**
     * Six view resource ids mapped to binding slots 1 through 6, built once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363331, 1);
        sViewsWithIds.put(2131364778, 2);
        sViewsWithIds.put(2131365960, 3);
        sViewsWithIds.put(2131363287, 4);
        sViewsWithIds.put(2131364297, 5);
        sViewsWithIds.put(2131365957, 6);
    }

    public InfoBlockItemBinding(Object DataBindingComponent, View root, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, LinearLayout linearLayout, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(DataBindingComponent, root, shapeableImageView, shapeableImageView2, linearLayout, constraintLayout, appCompatTextView, appCompatTextView2);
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
        requestRebind();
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
