/*
 * Binds a layout with three ConstraintLayout sections, three ShapeableImageViews and an app bar,
 * with no data expressions, passing the views to ImageCardsBinding. Its only state is a dirty
 * flag. invalidateAll() sets it to 0x1 and requests a rebind, hasPendingBindings() reports whether
 * it is non-zero, and executeBindings() resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.ds.components.DsAppBar;

public final class ShapeImageBinding3 extends ImageCardsBinding  {

    /**
     * Thirteen view ids map to slots 1 to 13 when the class loads. Each put() is keyed on the id,
     * so a repeated id would replace its earlier slot.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(2131365174, 1);
        VIEWS_WITH_IDS.put(2131362732, 2);
        VIEWS_WITH_IDS.put(2131365695, 3);
        VIEWS_WITH_IDS.put(2131365409, 4);
        VIEWS_WITH_IDS.put(2131363631, 5);
        VIEWS_WITH_IDS.put(2131362735, 6);
        VIEWS_WITH_IDS.put(2131365714, 7);
        VIEWS_WITH_IDS.put(2131365410, 8);
        VIEWS_WITH_IDS.put(2131363632, 9);
        VIEWS_WITH_IDS.put(2131362690, 10);
        VIEWS_WITH_IDS.put(2131365226, 11);
        VIEWS_WITH_IDS.put(2131365400, 12);
        VIEWS_WITH_IDS.put(2131363633, 13);
    }



    public ShapeImageBinding3(Object bindingComponent, View root, ConstraintLayout bankTransferLayout,
            ConstraintLayout cardsLayout, ConstraintLayout walletLayout, ShapeableImageView cardsProviderImage,
            ShapeableImageView bankImage, ShapeableImageView walletProviderImage, DsAppBar appBar) {
        super(bindingComponent, root, bankTransferLayout, cardsLayout, walletLayout, cardsProviderImage, bankImage,
                walletProviderImage, appBar);
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, because 0x1 is the only bit in use.
                // requestRebind() runs after the lock is released.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }




    // dirty flag
    public long dirtyFlags;
}
