/*
 * Concrete binding over DialogActionBindingBase whose only bound value is a fixed drawable on the
 * icon image. State is one dirty-bit word: invalidateAll sets bit 0x1 and asks for a rebind, and
 * executeBindings takes and clears the bits under the lock, applying the drawable only when that
 * bit was set. No variable or observed field drives any further rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class CardBinding4 extends DialogActionBindingBase {
    /**
     * Pairs five view resource ids with slot numbers 2 through 6; the same table is also exposed
     * under the name viewIds.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131365500, 2);
        VIEW_IDS.put(2131365948, 3);
        VIEW_IDS.put(2131365917, 4);
        VIEW_IDS.put(2131362147, 5);
        VIEW_IDS.put(2131362424, 6);
    }

    public CardBinding4(Object component, View root, ShapeableImageView iconImage, MaterialButton firstButton,
            MaterialButton secondButton, MaterialTextView firstText, MaterialTextView secondText,
            MaterialTextView thirdText) {
        super(component, root, iconImage, firstButton, secondButton, firstText, secondText, thirdText);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing the flags inside the lock means a bit set by another thread
        // while the views are updated survives for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x1 is set only by invalidateAll here, so the drawable is applied on the first pass
        // after an invalidation and skipped on any other pass.
        if ((dirtyFlags & 0x1L) != 0L) {
            ShapeableImageView iconImage = this.iconImage;
            // The drawable looked up by resource id goes in the first of five drawable arguments;
            // the other four are null.
            BindingAdapters.bindDrawables(iconImage, ResourceUtils.getDrawable(iconImage, 2131165473), null, null, null, null);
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
            // Plain assignment replaces any earlier bits, which loses nothing because 0x1 is the
            // only bit this class reads.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object object, int fieldType) {
        return false;
    }


    /**
     * Accepts any variable id and returns true without storing the value or marking anything
     * dirty.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = VIEW_IDS;
}
