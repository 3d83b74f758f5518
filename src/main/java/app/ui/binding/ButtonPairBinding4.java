/*
 * Gives the meta and footer text views the same dimension resource on a full rebind, and binds no
 * data. invalidateAll() sets bit 0 and requests a rebind. executeBindings() copies and clears
 * mDirtyFlags under the object lock and, if bit 0 was set, applies the size to both views. The
 * constructor passes all ten views to ProfileHeaderBinding4 unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class ButtonPairBinding4 extends ProfileHeaderBinding4 {
    /**
     * Static table filled once with slot numbers 3 to 11.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363300, 3);
        sViewsWithIds.put(2131363431, 4);
        sViewsWithIds.put(2131363301, 5);
        sViewsWithIds.put(2131366061, 6);
        sViewsWithIds.put(2131365393, 7);
        sViewsWithIds.put(2131362460, 8);
        sViewsWithIds.put(2131365722, 9);
        sViewsWithIds.put(2131362265, 10);
        sViewsWithIds.put(2131362281, 11);
    }

    public ButtonPairBinding4(Object obj, View root, TeviButton teviButton, TeviButton teviButton2, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, AppCompatTextView appCompatTextView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(obj, root, teviButton, teviButton2, shapeableImageView, shapeableImageView2, appCompatTextView, materialTextView, materialTextView2, materialTextView3);
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // The copy and the clear happen in one synchronized step. An invalidateAll() that
            // lands during the bind sets bit 0 again and is handled on the next pass instead of
            // being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            MaterialTextView metaText = this.metaView;
            // Both views read the same resource, so changing it resizes the meta and footer text
            // together.
            BindingAdapters.applyDimensions(metaText, ResourceUtils.getDimensionSize(metaText, 2131165412), null, null, null, null);
            MaterialTextView footerText = this.footerView;
            BindingAdapters.applyDimensions(footerText, ResourceUtils.getDimensionSize(footerText, 2131165412), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Always false. In this class only invalidateAll() sets a dirty bit.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }
}
