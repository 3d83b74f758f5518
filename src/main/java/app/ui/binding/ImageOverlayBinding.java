/*
 * Binding with no variables that sizes an image and its container from the same dimension resource
 * when it processes a full invalidation. invalidateAll() sets the one dirty bit and requests a
 * rebind. executeBindings() snapshots and clears that bit under the lock, then applies both sizes.
 * VIEW_ID_MAP holds a single id in slot 2 and is also exposed as sViewsWithIds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceResolver;
import resources.ResourceUtils;
import com.google.android.material.imageview.ShapeableImageView;

public final class ImageOverlayBinding extends AvatarItemBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131366272, 2);
    }

    public long dirtyFlags;

    public ImageOverlayBinding(Object bindingComponent, View root, ShapeableImageView image, ConstraintLayout container,
            View divider) {
        super(bindingComponent, root, image, container, divider);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit: set by invalidateAll() and consumed by executeBindings(), so sizing repeats only after another
            // invalidation.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localIndex, Object obj, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id and ignores the value.
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot is taken under the same lock invalidateAll() uses, so a bit set during
            // the pass survives for the next one.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ShapeableImageView image = this.mImage;
            // The image is sized through the shapeable-image helper, while the container below
            // goes through a different helper for the same resource id.
            BindingAdapters.applyDimensions(image, ResourceResolver.dimenForShapeable(image, 2131165563), null, null, null, null);
            ConstraintLayout container = this.mContainer;
            BindingAdapters.applyDimensions(container, ResourceUtils.constraintDimension(container, 2131165563), null, null, null, null);
        }
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEW_ID_MAP;
}
