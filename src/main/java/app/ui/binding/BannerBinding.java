/*
 * Sets a corner radius on the banner image from a dimension resource and binds nothing else. The
 * constructor takes its views from the caller rather than from mapBindings(). dirtyFlags starts at
 * 0, so no pass is pending until invalidateAll() sets bit 1 and requests a rebind.
 * executeBindings() then clears the flags and applies the radius, and onFieldChange() always
 * returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public final class BannerBinding extends PostButtonsBinding {
    /**
     * Lists eight view ids against indexes 2 to 9; the constructor here receives its views
     * directly and does not read this table.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public BannerBinding(Object bindingComponent, View root, TeviButton button1, TeviButton button2, ConstraintLayout container, ShapeableImageView imageView, MaterialTextView primaryText, MaterialTextView secondaryText, MaterialTextView title, MaterialTextView subtitle, MaterialTextView ctaText) {
        super(bindingComponent, root, button1, button2, container, imageView, primaryText, secondaryText, title, subtitle, ctaText);
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The radius is set only on a full rebind, since invalidateAll() is the only place that sets bit 1 and
        // no variable changes it.
        if ((j & 1) != 0) {
            ShapeableImageView shapeableImageView = this.imageView;
            // This runs on each full rebind, so a second invalidateAll() applies the same radius
            // again.
            ImageBinder.setCornerRadius(shapeableImageView, ResourceUtils.getDimension(shapeableImageView, 2131165512), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 rather than OR-ing is enough, since bit 1 is the only bit
            // executeBindings() tests.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object variable) {
        return true;
    }

    static {
        // Static initialisers run in source order, so viewsWithIds is filled here before viewIdMap
        // below reads it. Moving the viewIdMap declaration above this block would leave viewIdMap
        // null.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365388, 2);
        sparseIntArray.put(2131365337, 3);
        sparseIntArray.put(2131362258, 4);
        sparseIntArray.put(2131362292, 5);
        sparseIntArray.put(2131362802, 6);
        sparseIntArray.put(2131365843, 7);
        sparseIntArray.put(2131365318, 8);
        sparseIntArray.put(2131366144, 9);
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIdMap = viewsWithIds;
}
