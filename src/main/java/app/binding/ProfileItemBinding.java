/*
 * Concrete ProfileBaseBinding that forwards its nine views to the base class and binds no data. It
 * keeps a single dirty flag: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it without changing any view, and hasPendingBindings reports whether it is still set. The
 * base constructor fills nameTagText from the root, so the root passed here must already contain
 * the inflated views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class ProfileItemBinding extends ProfileBaseBinding {

    /**
     * Eight view resource ids mapped to binding slots 1 through 8, filled once when the class is
     * loaded.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364522, 1);
        sViewsWithIds.put(2131363625, 2);
        sViewsWithIds.put(2131363547, 3);
        sViewsWithIds.put(2131365705, 4);
        sViewsWithIds.put(2131363737, 5);
        sViewsWithIds.put(2131363619, 6);
        sViewsWithIds.put(2131365940, 7);
        sViewsWithIds.put(2131364523, 8);
    }

    public ProfileItemBinding(Object DataBindingComponent, View root, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, View divider, View divider2, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(DataBindingComponent, root, appCompatImageView, shapeableImageView, shapeableImageView2, shapeableImageView3, divider, divider2, constraintLayout, materialTextView, materialTextView2);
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
        // The flag is written inside the lock, but requestRebind is called outside it, so the lock
        // is not held while a rebind is scheduled.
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
