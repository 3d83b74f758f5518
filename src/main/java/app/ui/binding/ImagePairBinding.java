package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;
import adapters.ImageBinder;
import resources.ResourceUtils;

/**
 * Binds two profile images and two names, passing every view to ProfileImageCardBinding. The only
 * binding work is rounding both images' corners with the same dimension resource. That happens
 * when invalidateAll has set bit 0x1 and the rebind runs executeBindings. There are no variables
 * or observed fields, so nothing else marks it dirty.
 */
public final class ImagePairBinding extends ProfileImageCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    @Override
    protected final void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }

            // Bit 0x1 is set only by invalidateAll, so the corner radius is applied once per
            // invalidation and skipped on any other pass.
            if ((0x1L & dirtyFlags) != 0) {
                ImageBinder.setCornerRadius(this.firstImage, ResourceUtils.getDimension(firstImage, 2131165613), null, null, null, null);
                ImageBinder.setCornerRadius(this.secondImage, ResourceUtils.getDimension(secondImage, 2131165613), null, null, null, null);
            }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without keeping it.
        return true;
    }

    public ImagePairBinding(Object _bindingComponent, View _root, ShapeableImageView firstImage, ShapeableImageView secondImage, MaterialTextView firstName, MaterialTextView secondName) {
        super(_bindingComponent, _root, firstImage, secondImage, firstName, secondName);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered local fields, change notifications never request a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        // Assigns two view ids to binding slots 3 and 4.
        sViewsWithIds.put(2131366061, 3);
        sViewsWithIds.put(2131365393, 4);
    }
}
