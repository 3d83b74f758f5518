package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import resources.ResourceResolver;
import app.base.BaseViewModel;
/**
 * The thumbnail dimension is applied once per full rebind. Bit 0x1 is set only by invalidateAll().
 */
public final class AvatarTextBinding extends AvatarBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.profile_detail_subscribedChatTextView, 2);
    }

    public AvatarTextBinding(Object bindingComponent, View root, ShapeableImageView thumbnailImage, MaterialTextView descriptionText) {
        super(bindingComponent, root, thumbnailImage, descriptionText);
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Runs only after invalidateAll(). There are no data inputs, so a later pass without invalidateAll() skips this
        // work.
        if ((dirty & 0x1L) != 0) {
            ShapeableImageView thumbnailImage = this.imageThumbnail;
            // The dimension comes from a fixed resource resolved against the thumbnail view's own
            // context.
            ImageBinder.applyDimension(thumbnailImage, ResourceResolver.dimenForShapeable(thumbnailImage, 2131165609),
                    null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIds;
}
