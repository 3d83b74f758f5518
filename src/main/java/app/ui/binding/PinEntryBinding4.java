/*
 * Concrete binding for a PIN entry screen that writes nothing to its views. invalidateAll() sets
 * bit 1 and requests a rebind, and executeBindings() only clears the flags again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.pinview.PinView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class PinEntryBinding4 extends PinEntryBinding2 {

    // view id -> binding slot index
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Starts at 0, and the constructor does not invalidate, so hasPendingBindings() is false until
     * invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        // Five ids map to slots 1 through 5.
        VIEW_INDEXES.put(2131365174, 1);
        VIEW_INDEXES.put(2131366100, 2);
        VIEW_INDEXES.put(2131365393, 3);
        VIEW_INDEXES.put(2131364555, 4);
        VIEW_INDEXES.put(2131365469, 5);
    }

    public PinEntryBinding4(Object bindingComponent, View root, PinView pinView, DsAppBar appBar,
            MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText) {
        super(bindingComponent, root, pinView, appBar, firstText, secondText, thirdText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 1. This is enough to make hasPendingBindings() report true until executeBindings() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change report is declined, so changes never set a bit here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Any variable id is accepted and the value dropped, so the call always reports success.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass: with no views bound, a rebind only resets the pending
            // state.
            this.dirtyFlags = 0;
        }
    }
}
