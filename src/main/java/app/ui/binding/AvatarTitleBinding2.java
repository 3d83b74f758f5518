/*
 * Sizes an avatar image and a title text from dimension resources on a full rebind, and binds no
 * data. invalidateAll() sets bit 0 and requests a rebind. executeBindings() then copies and clears
 * the flags under the object lock and applies both sizes. No variable or observable feeds this
 * binding, so onFieldChange() and setVariable() change nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class AvatarTitleBinding2 extends SingleViewBinding5 {
    /**
     * Static key-to-slot table, filled once in the static block with slot numbers 3 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366084, 3);
        sViewsWithIds.put(2131362390, 4);
        sViewsWithIds.put(2131365429, 5);
        sViewsWithIds.put(2131362802, 6);
        sViewsWithIds.put(2131362411, 7);
    }

    public AvatarTitleBinding2(Object component, View root, View avatarIcon, View headerBindingBase2) {
        super(component, root, avatarIcon, headerBindingBase2);
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll(), so sizing runs on a full rebind and not on later partial ones.
        if ((flags & 1) != 0) {
            // The base's contentView and extra are cast here, so they must be a ShapeableImageView
            // and a MaterialTextView, or the bind throws ClassCastException.
            ShapeableImageView avatarView = (ShapeableImageView) this.contentView;
            BindingAdapters.setDimensions(avatarView, ResourceUtils.getDimension(avatarView, 2131165563), null, null, null, null);
            MaterialTextView titleView = (MaterialTextView) this.extra;
            BindingAdapters.setDimensions(titleView, ResourceUtils.getDimensionSize(titleView, 2131165399), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every index, so an observable change never sets a dirty bit here.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Reports every variable id as handled and stores nothing.
     */
    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }
}
