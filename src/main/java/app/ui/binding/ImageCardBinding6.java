/*
 * Binds a card showing three avatar images with title and subtitle texts, and has no binding
 * variables. Its only dynamic work is giving the second and third avatars padding from a dimension
 * resource. invalidateAll sets bit 1, and the next executeBindings applies that padding and clears
 * the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;
import resources.ResourceUtils;
import adapters.BindingAdapters;

public final class ImageCardBinding6 extends AvatarInfoBinding {
    /**
     * Holds four view-id to index pairs, for indices 3 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131366061, 3);
        sViewsWithIds.put(2131363335, 4);
        sViewsWithIds.put(2131365429, 5);
        sViewsWithIds.put(2131364227, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The same dimension resource is resolved against each avatar's own view; only the second
        // argument to setPadding is non-null and the other four are null.
        if ((dirtyFlags & 1L) != 0L) {
            ShapeableImageView secondAvatar = this.avatarTwo;
            BindingAdapters.setPadding(secondAvatar, ResourceUtils.imageDimension(secondAvatar, 2131165608), null, null, null, null);
            ShapeableImageView thirdAvatar = this.avatarThree;
            BindingAdapters.setPadding(thirdAvatar, ResourceUtils.imageDimension(thirdAvatar, 2131165608), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id by returning true, without storing the value or marking anything
        // dirty.
        return true;
    }

    /**
     * Takes views that are already resolved and only forwards them, so mDirtyFlags stays 0 until
     * invalidateAll runs.
     */
    public ImageCardBinding6(Object bindingComponent, View root, ConstraintLayout rootLayout, ShapeableImageView firstAvatar,
            ShapeableImageView secondAvatar, ShapeableImageView thirdAvatar, LinearLayout infoLayout,
            MaterialTextView titleText, MaterialTextView subtitleText) {
        super(bindingComponent, root, rootLayout, firstAvatar, secondAvatar, thirdAvatar, infoLayout, titleText, subtitleText);
    }
}
