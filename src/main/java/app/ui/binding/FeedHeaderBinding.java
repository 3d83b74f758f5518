/*
 * Concrete header binding whose only runtime work is applying a spacing value to its text
 * container. The constructor maps the view tree into nine slots with no included layouts, passes
 * five typed slots to ImageTextBinding3, clears the tags on the container and the root, links the
 * root and calls invalidateAll(). From then on mDirtyFlags carries a single bit: invalidateAll()
 * sets it, executeBindings() consumes it, and onFieldChange() never sets any.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import app.R;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class FeedHeaderBinding extends ImageTextBinding3 {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @Override
    public final boolean setVariable(final int id, final Object baseViewModel) {
        return true;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.subtitleText, 2);
        // These slot numbers are the indexes the constructor reads from the mapped array; slot 1
        // has no id entry and is the text container.
        FeedHeaderBinding.sViewsWithIds.put(R.id.titleText, 3);
        FeedHeaderBinding.sViewsWithIds.put(2131363639, 4);
        FeedHeaderBinding.sViewsWithIds.put(R.id.imgBtnClose, 5);
        FeedHeaderBinding.sViewsWithIds.put(R.id.imgSearch, 6);
        FeedHeaderBinding.sViewsWithIds.put(R.id.imgBtnNotify, 7);
        FeedHeaderBinding.sViewsWithIds.put(R.id.notifyBadge, 8);
    }

    public FeedHeaderBinding(final View view) {
        this(view, mapBindings(null, view, 9, null, FeedHeaderBinding.sViewsWithIds));
    }

    private FeedHeaderBinding(final View view, final Object[] array) {
        // Slot 1 becomes the text container that executeBindings() pads, and slot 4, mapped from
        // the numeric id, is passed as the image.
        super(null, view, (ShapeableImageView) array[4], (LinearLayout) array[1], (MaterialTextView) array[3], (MaterialTextView) array[7], (MaterialTextView) array[2]);
        this.mDirtyFlags = -1L;
        this.textContainer.setTag(null);
        ((ConstraintLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Spacing is applied only on the first bind or after invalidateAll().
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            final LinearLayout headerLayout = this.textContainer;
            BindingAdapters.applySpacing(headerLayout, ResourceUtils.getDimension(headerLayout, 2131165607), null, null, null, null);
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
            // Trace: the constructor starts at -1 and this sets 1. The next executeBindings()
            // reads 1, applies the spacing and leaves 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed field ever marks this binding dirty.
        return false;
    }
}
