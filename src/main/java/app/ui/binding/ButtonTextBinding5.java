/*
 * Binds a layout with a TeviButton and an AppCompatTextView but no data expressions, handing both
 * views to ButtonTextBinding4. Its only state is one dirty flag: invalidateAll() sets it and asks
 * for a rebind, hasPendingBindings() reports it, and executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;


import com.drasavio.commoncomponents.button.TeviButton;

public final class ButtonTextBinding5 extends ButtonTextBinding4  {

    /**
     * Two view ids map to binding slots 1 and 2. The static block fills the table once, when the
     * class loads, and sViewsWithIds points at this same table object.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(2131366061, 1);
        VIEWS_WITH_IDS.put(2131362270, 2);
    }



    public ButtonTextBinding5(Object bindingComponent, View root, TeviButton button, AppCompatTextView textView) {
        super(bindingComponent, root, button, textView);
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
        // The flag is assigned rather than OR-ed, because 0x1 is the only bit this class uses.
        // requestRebind() is called after the lock is released.
        synchronized(this) {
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

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEWS_WITH_IDS;
}
