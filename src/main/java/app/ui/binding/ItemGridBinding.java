/*
 * Concrete binding over ListItemsBinding2 for a grid item of two images, a view, four
 * LinearLayouts and two text views, with no data bound. Its single dirty-bit word is set to 0x1 by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class ItemGridBinding extends ListItemsBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Pairs ten view resource ids with slots 1 through 10.
        VIEW_IDS.put(2131366061, 1);
        VIEW_IDS.put(2131363442, 2);
        VIEW_IDS.put(2131365481, 3);
        VIEW_IDS.put(2131363519, 4);
        VIEW_IDS.put(2131364260, 5);
        VIEW_IDS.put(2131364300, 6);
        VIEW_IDS.put(2131364274, 7);
        VIEW_IDS.put(2131364275, 8);
        VIEW_IDS.put(2131366171, 9);
        VIEW_IDS.put(2131363398, 10);
    }

    public ItemGridBinding(Object component, View root, AppCompatImageView imageView, ShapeableImageView shapeableImage,
            View view, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
            LinearLayout fourthLayout, AppCompatTextView firstText, AppCompatTextView secondText) {
        // Passes the nine views through unchanged, in the order received.
        super(component, root, imageView, shapeableImage, view, firstLayout, secondLayout, thirdLayout, fourthLayout,
                firstText, secondText);
    }

    @Override
    protected final void executeBindings() {
        // No bit is tested before clearing, since no view depends on any flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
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
        // Replaces any earlier bits with 0x1 and then asks for a rebind, so hasPendingBindings is
        // true until the next executeBindings.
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
     * Accepts any variable id, stores nothing and sets no flag.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }


}
