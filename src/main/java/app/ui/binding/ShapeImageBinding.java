/*
 * Binds a fixed drawable into a shapeable thumbnail image. invalidateAll sets flag bit 1 and
 * requests a rebind; executeBindings, seeing that bit, resolves the image resource against the
 * view and passes it to the image binder. The flag is copied and cleared under the lock before
 * binding, so a later invalidation still triggers another pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class ShapeImageBinding extends AvatarOverlayBinding {
    /**
     * Has a single entry, mapping to slot 2; slot 1 has no entry.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        ShapeImageBinding.sViewIdMap.put(2131366272, 2);
    }

    /**
     * dirtyFlags starts at 0, so nothing is bound until invalidateAll runs.
     */
    public ShapeImageBinding(final Object object, final View view, final ShapeableImageView shapeableImageView, final View view2) {
        super(object, view, shapeableImageView, view2);
    }

    @Override
    protected final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll(), so the image is bound once per full rebind.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            final ShapeableImageView thumbnailImage = this.thumbnailImage;
            ImageBinder.bindImage(thumbnailImage, ResourceResolver.resolve(thumbnailImage, 2131165563), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object n2) {
        return true;
    }
}
