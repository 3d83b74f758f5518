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
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean n() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void p() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        u();
    }

    @Override
    public boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean z(int variableId, Object value) {
        return false;
    }
}
