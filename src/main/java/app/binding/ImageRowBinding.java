/*
 * Binding for the image row whose one bound expression puts a fixed drawable on textContainer.
 * invalidateAll() raises bit 1 and requests a rebind. executeBindings() takes and clears the
 * flags, then applies the drawable only if bit 1 was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class ImageRowBinding extends ImageRowBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Two view IDs are mapped, to slots 2 and 3.
        sparseIntArray.put(2131363700, 2);
        sparseIntArray.put(2131366124, 3);
    }

    /**
     * Takes already-found views. Nothing here sets the dirty flag, so the drawable is first
     * applied after an invalidateAll() call.
     */
    public ImageRowBinding(Object obj, View view, ShapeableImageView shapeableImageView, LinearLayout linearLayout, MaterialTextView materialTextView) {
        super(obj, view, shapeableImageView, linearLayout, materialTextView);
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override // ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a flag raised while binding runs
            // triggers another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j & 1) != 0) {
            // The drawable fills the first drawable argument of setDrawables; the other four are
            // null.
            BindingAdapters.setDrawables(this.textContainer, ResourceUtils.getDrawableCompat(this.textContainer, 2131165512), null, null, null, null);
        }
    }
}
