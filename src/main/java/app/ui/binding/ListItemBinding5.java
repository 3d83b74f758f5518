/*
 * Binds a layout with a header container, a shaped image, two text views, a button and a divider,
 * all passed up to CardFooterBinding in the constructor. It has no variables or observed fields:
 * invalidateAll() sets the flag to 1, executeBindings() only clears it, and hasPendingBindings()
 * reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;

import app.base.BaseViewModel;

public final class ListItemBinding5 extends CardFooterBinding {

    /**
     * Six view ids map to slots 1 to 6; slot 0 has no entry in the table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363514, 1);
        sViewsWithIds.put(2131366061, 2);
        sViewsWithIds.put(2131362375, 3);
        sViewsWithIds.put(2131365977, 4);
        sViewsWithIds.put(2131363660, 5);
        sViewsWithIds.put(2131362802, 6);
    }

    /**
     * Starts at 0, and nothing in this class sets it until invalidateAll() is called.
     */
    public long pendingFlags;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        return true;
    }

    /**
     * The arguments go up in the same order as the parameters, with the view first and the
     * component last, as CardFooterBinding expects.
     */
    public ListItemBinding5(
            View view,
            ConstraintLayout headerContainer,
            ShapeableImageView shapeImage,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            TeviButton actionButton,
            TeviDivider topDivider,
            Object component
    ) {
        super(
                view,
                headerContainer,
                shapeImage,
                titleText,
                subtitleText,
                actionButton,
                topDivider,
                component
        );
    }
}
