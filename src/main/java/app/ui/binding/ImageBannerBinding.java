/*
 * Binding for a banner layout that holds no variables; its only bound work is rounding two corners
 * of the banner image with one dimension resource. invalidateAll() sets bit 1, and
 * executeBindings() applies the corner radius whenever it finds that bit, so the radius is set
 * once per full refresh. The constructor sets no bit, so nothing runs until invalidateAll() is
 * called.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButton;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class ImageBannerBinding extends ProfileCardBinding9 {
    /**
     * Sends four view ids to slots 2 to 5 of the mapped-view array.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.coverView, 2);
        idIndexMap.put(R.id.titleView, 3);
        idIndexMap.put(R.id.avatarView, 4);
        idIndexMap.put(R.id.subtitleView, 5);
    }

    public ImageBannerBinding(Object bindings, View root, TeviButton actionButton, ShapeableImageView avatarView, ShapeableImageView coverView, MaterialTextView titleView, MaterialTextView subtitleView) {
        super(bindings, root, actionButton, avatarView, coverView, titleView, subtitleView);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((j & 1) != 0) {
            ShapeableImageView shapeableImageView = this.bannerImage;
            // The same dimension feeds the second and third corner arguments, while the first,
            // fourth and fifth stay null.
            ImageBinder.setCornerRadius(shapeableImageView, null, ResourceResolver.getDimension(shapeableImageView, 2131165412), ResourceResolver.getDimension(this.bannerImage, 2131165412), null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object observableValue) {
        // Returns true for any id and stores nothing, since no variable affects executeBindings().
        return true;
    }
}
