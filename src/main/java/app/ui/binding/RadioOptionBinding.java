/*
 * Binds a radio option row whose only bound value is a margin on the icon image, applied on a full
 * rebind. It takes no variables and ignores field changes. invalidateAll sets bit 0x1, and
 * executeBindings copies and clears the flags, then applies the margin when that bit was set. The
 * views come in through the public constructor and go straight to RadioItemBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class RadioOptionBinding extends RadioItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 is the only bit used, meaning a full rebind. It starts at zero because this constructor
     * does not call invalidateAll.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(2131364616, 2);
        sViewsWithIds.put(2131365302, 3);
        sViewsWithIds.put(2131365562, 4);
        sViewsWithIds.put(2131362802, 5);
    }

    public RadioOptionBinding(Object bindingComponent, View root, ConstraintLayout layout, TeviDivider divider,
            ShapeableImageView iconImage, RadioButton radioButton, MaterialTextView titleText,
            MaterialTextView subtitleText) {
        super(bindingComponent, root, layout, divider, iconImage, radioButton, titleText, subtitleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Resolved in pixels from the icon view's own resources on each full rebind.
            BindingAdapters.setMargins(this.iconImage, ResourceUtils.getDimensionPx(this.iconImage, 2131165563), null, null, null, null);
        }
    }
}
