/*
 * Binding for a layout with eight id-mapped views and no bound expressions; dirtyFlags only
 * records that invalidateAll() asked for a pass, and executeBindings() clears it without touching
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
public final class GridItemBinding3 extends HeaderBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.additional_evidence_grid_titleText, 1);
        viewIds.put(R.id.additional_image_recyclerView_left_handLayout, 2);
        viewIds.put(R.id.additional_image_recyclerView_left_hand, 3);
        viewIds.put(R.id.additional_image_recyclerView_left_hand_entire_body_captionText, 4);
        viewIds.put(R.id.additional_evidence_grid_captionText, 5);
        viewIds.put(R.id.additional_image_recyclerView_right_handLayout, 6);
        viewIds.put(R.id.additional_image_recyclerView_right_hand, 7);
        viewIds.put(R.id.additional_image_recyclerView_right_hand_entire_body_captionText, 8);
    }

    public GridItemBinding3(Object obj, View view, ConstraintLayout layout) {
        super(obj, view, layout);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Any nonzero value would do, since hasPendingBindings() only compares against zero;
     * requestRebind() then schedules executeBindings(), which resets it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Declines every change report, whatever the ids.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true for every variable id without storing the value or marking anything dirty.
     */
    @Override
    public final boolean setVariable(int i, Object variable) {
        return true;
    }
}
