/*
 * Binds a buy-item card to a GameConfettiBuyItemModel: the price goes on btnBuy, the amount on
 * mboundView1, and btnBuy gets an icon unless the item is flagged bralaDex. setItem(), or
 * setVariable() with ID 5, stores the item, sets bit 1 and requests a rebind, while
 * invalidateAll() sets bit 2. executeBindings() swaps the flags out under the lock and redraws all
 * three values when either bit is set. The item is read once into a local, so one pass works from
 * one item.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;


import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.socket.model.GameConfettiBuyItemModel;

import drawables.DrawableUtils;
import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;

public final class ConfettiBuyItemBinding extends BaseConfettiBinding {

    /**
     * Holds one entry, which sends a view ID to slot 3, the image passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so that every bit is set before the first invalidateAll() call.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 1 of the bindings array, kept in this class because executeBindings() writes the amount
     * into it.
     */
    public final MaterialTextView mboundView1;
    static {
        sViewsWithIds.put(2131363504, 3);
    }
    public ConfettiBuyItemBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ConfettiBuyItemBinding(View view, Object[] bindings) {
        super(null, view, (TeviButton) bindings[2]
            , (ShapeableImageView) bindings[3]
            );
        this.btnBuy.setTag(null);
        // The card root in slot 0 only needs its tag cleared, so it is held in a local.
        MaterialCardView mboundView0 = (MaterialCardView) bindings[0];
        mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public final void setItem(GameConfettiBuyItemModel item) {
            // The field is written before the flag is set, so a pass that sees bit 1 reads the new
            // item.
            this.item = item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
            // ID 5 is the same ID that setVariable() routes to this setter.
            notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GameConfettiBuyItemModel item = this.item;
        // Defaults to false, so a null item takes the icon branch below.
        boolean bralaDex = false;

        String btnBuyItemPrice = null;
        Drawable btnBuyButtonIcon = null;
        String mboundView1TextViewTextAmount = null;

        // Mask 3 is bit 1 (item set) or bit 2 (full rebind); a null item leaves price and amount
        // null and bralaDex false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    btnBuyItemPrice = item.getPrice();
                    mboundView1TextViewTextAmount = item.getAmount();
                    bralaDex = item.isBralaDex();
                }
            // Bits 8 and 4 record which bralaDex branch was taken; nothing later in this method
            // tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(bralaDex) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: bralaDex true passes null to setIcon, while false loads the drawable
                // from the button's context.
                btnBuyButtonIcon = bralaDex ? null : DrawableUtils.getDrawable(this.btnBuy.getContext(), 2131233088);
        }
        // Price, icon and amount are applied together so they match after each pass; a null item
        // passes null text to both text views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.bindText(this.btnBuy, btnBuyItemPrice);
            this.btnBuy.setIcon(btnBuyButtonIcon);
            TextBindingAdapters.bindText(this.mboundView1, mboundView1TextViewTextAmount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
             }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so a full rebind redraws the item views even when no item
            // has been set.
            mDirtyFlags = 0x2L;
         }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only ID 5 is accepted; a value that is not a GameConfettiBuyItemModel fails the cast,
        // and any other ID returns false.
        boolean variableSet = true;
            if (5 == variableId) {

                setItem((GameConfettiBuyItemModel) (Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
