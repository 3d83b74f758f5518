/*
 * Runs one sizing pass over four card-header views and binds nothing else. invalidateAll sets bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * passes each view to ImageBinder.applyDimension with a value that ResourceResolver reads for it.
 * Three views share one resource key and the label uses another.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class ItemHeaderBinding2 extends CardHeaderBinding {

    /**
     * Pairs five view keys with slot indices 5 to 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131366084, 5);
        sViewsWithIds.put(2131363679, 6);
        sViewsWithIds.put(2131365429, 7);
        sViewsWithIds.put(2131362802, 8);
        sViewsWithIds.put(2131362242, 9);
    }

    /**
     * Pending bits under this object's lock; only 0x1 is tested, and it triggers the sizing pass.
     */
    public long dirtyFlags;

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Each superclass field is cast to the concrete view class that the matching
            // ResourceResolver method takes; a view of another class in that field would throw
            // ClassCastException at bind time, not at construction.
            MaterialTextView header = (MaterialTextView) this.card;
            ImageBinder.applyDimension(header, ResourceResolver.textViewDimen(header, 2131165563), null, null, null, null);
            MaterialTextView thumbnail = (MaterialTextView) this.imageCard;
            ImageBinder.applyDimension(thumbnail, ResourceResolver.textViewDimen(thumbnail, 2131165563), null, null, null, null);
            ShapeableImageView actionRow = (ShapeableImageView) this.rightProfileCard;
            // This is the only image view of the four, so it goes through the image-view resolver.
            ImageBinder.applyDimension(actionRow, ResourceResolver.imageViewDimen(actionRow, 2131165563), null, null, null, null);
            MaterialTextView label = (MaterialTextView) this.follow;
            // The label is resolved against a different key from the other three views, so it can
            // end up with its own value.
            ImageBinder.applyDimension(label, ResourceResolver.textViewDimen(label, 2131165399), null, null, null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Here the component object comes last rather than first; it is forwarded in the same order,
     * so the superclass must declare parameters in this order.
     */
    public ItemHeaderBinding2(View root, ShapeableImageView actionRow, MaterialTextView header, MaterialTextView thumbnail, MaterialTextView label, Object bindingComponent) {
        super(root, actionRow, header, thumbnail, label, bindingComponent);
    }
}
