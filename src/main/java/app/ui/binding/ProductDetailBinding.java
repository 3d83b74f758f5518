/*
 * Locates the views of a detail layout and hands them to its superclass, but evaluates no
 * expressions: it observes nothing, and its only state is a single dirty bit. invalidateAll sets
 * that bit and requests a rebind, executeBindings just clears it, and hasPendingBindings reports
 * whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.ds.components.DsAppBar;

public final class ProductDetailBinding extends ArrivalDateBinding {

    /**
     * Maps 16 view ids to slots 1 to 16; slot 0 holds the CoordinatorLayout whose tag the
     * constructor resets.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131365172, 1);
        sViewsWithIds.put(2131362589, 2);
        sViewsWithIds.put(2131363594, 3);
        sViewsWithIds.put(2131365749, 4);
        sViewsWithIds.put(2131365747, 5);
        sViewsWithIds.put(2131365750, 6);
        sViewsWithIds.put(2131363663, 7);
        sViewsWithIds.put(2131362541, 8);
        sViewsWithIds.put(2131363593, 9);
        sViewsWithIds.put(2131365743, 10);
        sViewsWithIds.put(2131363622, 11);
        sViewsWithIds.put(2131363628, 12);
        sViewsWithIds.put(2131365745, 13);
        sViewsWithIds.put(2131365746, 14);
        sViewsWithIds.put(2131363457, 15);
        sViewsWithIds.put(2131365744, 16);
    }

    public ProductDetailBinding(View view) {
        // 17 slots, with no included layouts.
        this(view, mapBindings(null, view, 17, null, sViewsWithIds));
    }

    private ProductDetailBinding(View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or the constructor throws
        // ClassCastException.
        super(null, root, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[9], (ShapeableImageView) bindings[12], (AppCompatImageView) bindings[7], (DsAppBar) bindings[1], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        // Overwritten by invalidateAll below.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is reported as accepted, yet the value is not stored and nothing is marked
        // dirty.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flag so hasPendingBindings turns
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
