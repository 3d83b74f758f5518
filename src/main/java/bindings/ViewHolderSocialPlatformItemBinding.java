package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of a social platform row (view_holder_social_platform_item): the platform icon, its name
 * and the check mark of the selected row. Every view is found by its tag; the holder fills them,
 * so a pass binds nothing more.
 */
public final class ViewHolderSocialPlatformItemBinding extends n_2 {
    public static final SparseIntArray viewIdMap = null;

    public final ShapeableImageView leftImage;
    public final ShapeableImageView centerImage;
    public final MaterialTextView titleText;
    public long mDirtyFlags = -1L;

    public ViewHolderSocialPlatformItemBinding(Object bindingComponent, View root, ShapeableImageView leftImage,
                                               ShapeableImageView centerImage, MaterialTextView titleText) {
        super(0, root, bindingComponent);
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.titleText = titleText;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
