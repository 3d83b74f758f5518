/*
 * Carries the two coin icons, the two balance texts and the second balance row of a balance view;
 * since nothing in it is bound to data, it only tracks, through a single dirty bit, whether a
 * rebind was requested.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.InfoBlockBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding that the component mapper builds for layout view_layout_balance: no variables, the views
 * handed over by the mapper, one dirty flag.
 */
public final class ViewLayoutBalanceBinding extends InfoBlockBinding {
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0 is set by invalidateAll and cleared by executeBindings; hasPendingBindings tests it
     * under the same lock.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public ViewLayoutBalanceBinding(Object bindingComponent, View root, ShapeableImageView secondCoinIcon, ShapeableImageView firstCoinIcon, LinearLayout secondBalanceLayout, ConstraintLayout rootLayout, AppCompatTextView secondBalanceText, AppCompatTextView firstBalanceText) {
        super(bindingComponent, root, secondCoinIcon, firstCoinIcon, secondBalanceLayout, rootLayout, secondBalanceText, firstBalanceText);
        // Kept here as well as passed up, so rootLayout is typed as ConstraintLayout on this
        // class.
        this.rootLayout = rootLayout;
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
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole bind pass, because no view takes a value from data.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
