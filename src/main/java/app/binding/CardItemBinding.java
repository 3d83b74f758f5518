/*
 * Binding for a card layout whose views mapBindings() finds across nine slots and hands by index
 * to the base constructor. It binds no variables, so its only state is a dirty flag that
 * invalidateAll() sets and executeBindings() clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.TeviFrameLayout;

public final class CardItemBinding extends CardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365127, 1);
        sparseIntArray.put(2131365065, 2);
        sparseIntArray.put(2131362028, 3);
        sparseIntArray.put(2131363318, 4);
        sparseIntArray.put(2131362475, 5);
        sparseIntArray.put(2131363487, 6);
        sparseIntArray.put(2131365129, 7);
        sparseIntArray.put(2131365963, 8);
    }

    public CardItemBinding(View view) {
        // mapBindings() walks view and fills a nine-element array, with slot 0 holding the root
        // ConstraintLayout. Views listed in sViewsWithIds are placed by their ID.
        this(null, view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private CardItemBinding(Object obj, View view, Object[] objArr) {
        // Slots are not passed in slot order: the base gets slots 3, 4, 6, 2, 1, 7 and 8 in that
        // sequence, and slot 5 is not passed.
        super(obj, view, (View) objArr[3], (ShapeableImageView) objArr[4], (ShapeableImageView) objArr[6], (View) objArr[2], (TeviFrameLayout) objArr[1], (TeviFrameLayout) objArr[7], (MaterialTextView) objArr[8]);
        // Every bit stays set until invalidateAll() below resets the flag to 1 and requests the
        // first bind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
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
            // Reads under the same lock as the writers, so a flag set on another thread is seen
            // here.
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
            // Clearing under the lock keeps a concurrent invalidateAll() from being half-seen. No
            // views are updated because the layout has no expressions.
            this.mDirtyFlags = 0L;
        }
    }
}
