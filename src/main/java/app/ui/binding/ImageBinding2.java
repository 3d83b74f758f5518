package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;
import adapters.ImageBinder;
import resources.ResourceResolver;

/**
 * Sets a fixed drawable on the primary image once per full rebind. Bit 0x1 is the only flag.
 */
public final class ImageBinding2 extends AvatarFrameBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public ImageBinding2(Object sdk, View view, FrameLayout frameLayout,
                         ShapeableImageView shapeableImageView1, ShapeableImageView shapeableImageView) {
        super(sdk, view, frameLayout, shapeableImageView1, shapeableImageView);
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Accepts every variable without binding it.
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id, so no variable set on this binding is ever reported as
        // unknown.
        return true;
    }

    // Observed field changes; this layout observes none.
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    // Executes the pending bindings.
    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll() sets 0x1, so the drawable is applied on a full rebind.
        if ((j & 0x1L) != 0) {
            ShapeableImageView shapeableImageView = this.primaryImage;
            // The value 2131165608 is a compiled drawable resource id; only the first drawable
            // slot is used.
            ImageBinder.setCornerRadius(shapeableImageView, ResourceResolver.getDrawable((shapeableImageView), 2131165608), null, null, null, null);
        }
    }

    static {
        sViewsWithIds.put(2131363419, 2);
    }
}
