/*
 * Binds a card layout whose only expression-driven work is sizing primaryIcon. It observes no
 * flows and stores no variables, so its single dirty bit 0x1 is set only by invalidateAll, and
 * executeBindings then applies the image dimension. The views themselves are held by
 * ContentBaseBinding2, and the constructor passes them up unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class ImageCardsBinding2 extends ContentBaseBinding2 {

    /**
     * Maps four view ids to binding slots 2 through 5.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long mDirtyFlags;

    static {
        viewIndexes.put(2131365514, 2);
        viewIndexes.put(2131363569, 3);
        viewIndexes.put(2131365355, 4);
        viewIndexes.put(2131365474, 5);
    }

    public ImageCardsBinding2(Object bindingComponent,
                              View view,
                              ConstraintLayout cardContent,
                              ShapeableImageView imageCardAvatar,
                              ShapeableImageView imageBadge,
                              MaterialTextView cardUsername,
                              MaterialTextView cardTitle,
                              MaterialTextView contentText) {
        super(bindingComponent,
                view,
                cardContent,
                imageCardAvatar,
                imageBadge,
                cardUsername,
                cardTitle,
                contentText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0 is the only flag. The dimension for the avatar is resolved through
        // ResourceUtils.imageDimension and passed as the first dimension argument, with the other
        // four arguments null.
        if ((dirtyFlags & 0x1L) != 0) {
            ShapeableImageView imageCardAvatar = this.primaryIcon;
            BindingAdapters.applyDimensions(imageCardAvatar, ResourceUtils.imageDimension(imageCardAvatar, 2131165512),
                    null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that executeBindings and invalidateAll use when they
            // touch the flags.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so no change is ever reported.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and discards the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
