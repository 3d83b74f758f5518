/*
 * Concrete binding that looks up a three-slot view array from the root, passes the image in slot 1
 * to ShapeImageBinding2, and on its first bind sets that image from a resolved resource. Bit 1 of
 * mDirtyFlags is set by invalidateAll, which the constructor calls, and is consumed by
 * executeBindings; nothing else shown marks the binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileAvatarBinding extends ShapeImageBinding2 {

    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_TO_INDEX.put(2131365514, 2);
    }

    public ProfileAvatarBinding(View root) {
        // Size 3 covers slots 0 to 2: the only map entry uses slot 2, while slots 0 (the root
        // layout) and 1 (the image) are filled by the lookup without an entry.
        this(root, mapBindings(null,  root, 3, null, VIEW_ID_TO_INDEX));
    }

    private ProfileAvatarBinding(View root, Object[] views) {
        super(null, root, (ShapeableImageView) views[1]);
        ShapeableImageView avatarImage = (ShapeableImageView) views[1];
        MaterialTextView avatarNameText = (MaterialTextView) views[2];
        shapeImage.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            ShapeableImageView image = shapeImage;
            // Uses resolveResourceValue, not the resolveResource call that FullscreenPostBinding
            // uses for its menu image; keep that distinction when copying this code.
            ImageBinder.bindImage(image, ResourceResolver.resolveResourceValue(image, 2131165607), null, null, null, null);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object viewModel) {
        return true;
    }
}
