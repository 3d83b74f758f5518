/*
 * Holds the views of a channel search row and tracks whether a rebind is pending, but binds no
 * data. The views come in through the constructor and go to the superclass. setVariable accepts
 * any id without storing it, and field changes are ignored. invalidateAll sets one bit and
 * requests a rebind, and executeBindings only clears it, so hasPendingBindings is true only
 * between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

import app.base.BaseViewModel;

public final class ChannelSearchItemBinding extends ChannelItemBinding {

    /**
     * Maps each listed key to a slot from 1 to 7; no code in this class reads the table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363318, 1);
        sViewsWithIds.put(2131362497, 2);
        sViewsWithIds.put(2131366162, 3);
        sViewsWithIds.put(2131366038, 4);
        sViewsWithIds.put(2131362286, 5);
        sViewsWithIds.put(2131365809, 6);
        sViewsWithIds.put(2131362330, 7);
    }
    /**
     * Starts at 0 until invalidateAll() assigns 0x1.
     */
    public long dirtyFlags;

    /**
     * The constructor does not call invalidateAll, so dirtyFlags stays 0 and hasPendingBindings
     * returns false until a caller invalidates.
     */
    public ChannelSearchItemBinding(Object bindingComponent, View root,
            TeviButton addChannel, TeviButton follow,
            ChannelNameCommonView channelName, ShapeableImageView avatarImage,
            ConstraintLayout qrLayout, MaterialTextView qrText,
            MaterialTextView qrId, MaterialTextView qrSubTitle) {
        super(bindingComponent, root, addChannel, follow, channelName, avatarImage, qrLayout, qrText, qrId, qrSubTitle);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        // The lock guards dirtyFlags against invalidateAll running on another thread; clearing the
        // flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1 so hasPendingBindings() reports pending work until executeBindings() clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
