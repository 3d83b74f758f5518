/*
 * Holds five button and text views for a ticket action layout with no binding expressions. The
 * constructor hands the views, already resolved, straight to the superclass and neither sets a
 * flag nor schedules a rebind. So the dirty flag stays 0 until invalidateAll() sets it, and
 * executeBindings() resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;

import app.base.BaseViewModel;

public final class TicketButtonsBinding extends ActionButtonsBinding5 {

    /**
     * Five view ids, each mapped to one of the slots 1 to 5, in the form mapBindings reads.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366061,1);
        sViewsWithIds.put(2131362136,2);
        sViewsWithIds.put(2131365393,3);
        sViewsWithIds.put(2131362128,4);
        sViewsWithIds.put(2131362158,5);
    }

    /**
     * Views arrive already typed here, so no slot array is cast.
     */
    public TicketButtonsBinding(Object obj, View view, TeviButtonSolidMain button, TeviButton button2, TeviButtonSolidSub button3, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, button, button2, button3, materialTextView, materialTextView2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays false until invalidateAll() runs, because this constructor leaves mDirtyFlags
            // at 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. executeBindings() simply clears it, because there is nothing to bind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
