/*
 * Concrete binding over ProfileCardBindingBase2 whose only work is attaching fixed drawables: when
 * invalidateAll has set bit 0x1, executeBindings gives the badge image the same drawable resource
 * in two argument positions and gives the content layout a drawable in the first position. The
 * flags are taken and cleared under the lock before any view is touched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class ProfileHeaderBinding8 extends ProfileCardBindingBase2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Pairs six view resource ids with slots 3 through 8.
        VIEW_IDS.put(2131366066, 3);
        VIEW_IDS.put(2131365393, 4);
        VIEW_IDS.put(2131365310, 5);
        VIEW_IDS.put(2131365913, 6);
        VIEW_IDS.put(2131363438, 7);
        VIEW_IDS.put(2131363419, 8);
    }

    public ProfileHeaderBinding8(Object component, View root, ShapeableImageView firstImage,
            ShapeableImageView secondImage, ShapeableImageView badgeImage, ConstraintLayout contentLayout,
            MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText,
            MaterialTextView fourthText) {
        super(component, root, firstImage, secondImage, badgeImage, contentLayout, firstText, secondText, thirdText,
                fourthText);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step keeps any bit set during the view work
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x1 is the only flag this class sets or tests, so each invalidation reruns both
        // drawable bindings.
        if ((dirtyFlags & 0x1L) != 0L) {
            ShapeableImageView badgeImage = this.badgeImage;
            // Both lookups use the same resource id through ResourceUtils.getDrawable, one via the
            // local badgeImage and one via the field, which hold the same reference; the first and
            // last two positions stay null.
            BindingAdapters.bindDrawables(badgeImage, null, ResourceUtils.getDrawable(badgeImage, 2131165412), ResourceUtils.getDrawable(this.badgeImage, 2131165412), null, null);
            ConstraintLayout contentLayout = this.contentLayout;
            // The content layout uses ResourceUtils.loadDrawable rather than getDrawable, with the
            // same resource id, in the first position only.
            BindingAdapters.bindDrawables(contentLayout, ResourceUtils.loadDrawable(contentLayout, 2131165412), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object object, int fieldType) {
        return false;
    }


    /**
     * Accepts any variable id and returns true without storing the value or flagging a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }


}
