/*
 * Binding for a row with a divider, an image and two text views. Its only bound effect is spacing
 * applied to the image, with the size taken from a dimension resource through the image view. It
 * keeps no variables, ignores field changes, and does that work only when invalidateAll() has set
 * bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;

import adapters.BindingAdapters;
import resources.ResourceUtils;
import app.base.BaseViewModel;

public final class ImageTitleBinding2 extends DividerItemBinding4 {

    public static final SparseIntArray sViews = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Values run over slots 2 to 5; no key maps to slot 0 or 1.
        sViews.put(2131362697, 2);
        sViews.put(2131365300, 3);
        sViews.put(2131365301, 4);
        sViews.put(2131362802, 5);
    }

    /**
     * Neither sets a root tag nor calls invalidateAll(), so mDirtyFlags stays 0 and no spacing is
     * applied until invalidateAll() runs.
     */
    public ImageTitleBinding2(Object obj, View view, ConstraintLayout rootView, TeviDivider divider, ShapeableImageView image, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(obj, view, rootView, divider, image, titleText, subtitleText);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            // Copy, then clear, inside the lock, so an invalidateAll() racing with this pass
            // leaves bit 1 set for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 comes only from invalidateAll(), so the image spacing is applied on the first bind and after
        // each later invalidateAll(), not on ordinary rebinds.
        if ((j & 1) != 0) {
            ShapeableImageView shapeableImageView = this.image;
            BindingAdapters.applySpacing(shapeableImageView, ResourceUtils.getDimensionOffset(shapeableImageView, 2131165563), null, null, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // Accepts every id without storing anything.
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = sViews;
}
