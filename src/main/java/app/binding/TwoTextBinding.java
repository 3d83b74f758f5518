/*
 * Binding for the two-text row whose one bound expression sets a fixed drawable on avatarView.
 * invalidateAll() raises bit 1 and requests a rebind. executeBindings() takes and clears the
 * flags, then applies the drawable only when bit 1 was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import resources.ResourceUtils;
import adapters.BindingAdapters;
import app.base.BaseViewModel;

public final class TwoTextBinding extends TwoTextBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Three view IDs take slots 2 to 4.
        sparseIntArray.put(2131362741, 2);
        sparseIntArray.put(2131365249, 3);
        sparseIntArray.put(2131365248, 4);
    }

    /**
     * Takes views already found. Nothing here sets the dirty flag, so the drawable is first
     * applied after invalidateAll().
     */
    public TwoTextBinding(Object obj, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, constraintLayout, shapeableImageView, materialTextView, materialTextView2);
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
            // The flags are snapshotted and cleared under the lock, so a bit raised mid-pass
            // triggers another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j & 1) != 0) {
            // The drawable fills the first drawable argument; the other four are null.
            BindingAdapters.setDrawables(this.avatarView, ResourceUtils.getDrawableFor(this.avatarView, 2131165563), null, null, null, null);
        }
    }
}
