/*
 * Applies a fixed margin to a single ShapeableImageView. invalidateAll sets bit 1 and requests a
 * rebind. executeBindings copies and clears the flags under the lock and sets the margin when that
 * bit was set. There are no variables and no observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import adapters.BindingAdapters;
import resources.ResourceUtils;
import app.base.BaseViewModel;

public final class ImageBinding extends ShapeImageBinding2 {
    /**
     * Maps two view ids to slots 2 and 3 of the bindings array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131365514, 2);
        viewIds.put(2131363569, 3);
    }

    public ImageBinding(Object obj, View view, ShapeableImageView shapeableImageView) {
        super(obj, view, shapeableImageView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing, so a caller sees success for
        // values this layout never uses.
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll(). No variable or observed field changes it, so the margin is
        // applied once per full rebind.
        if ((dirty & 1L) != 0L) {
            ShapeableImageView shapeImage = this.shapeImage;
            BindingAdapters.setMargins(shapeImage, ResourceUtils.getDimensionPixelOffset(shapeImage, 2131165608), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object notifier, int watcher) {
        // Returning false means no observed-field change can mark this binding dirty.
        return false;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIds;
}
