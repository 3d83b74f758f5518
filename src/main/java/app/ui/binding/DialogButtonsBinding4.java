/*
 * Binding for a layout with two buttons and no bound expressions, so dirtyFlags is only a pending
 * marker. invalidateAll() sets it to 1 and requests a rebind, executeBindings() clears it, and
 * field changes and variables are ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;

public final class DialogButtonsBinding4 extends ButtonPairBinding9 {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Read and written only under the object lock. 1 means a rebind is pending and 0 means none
     * is.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131363335, 1);
        VIEW_IDS.put(2131365841, 2);
        VIEW_IDS.put(2131365393, 3);
        VIEW_IDS.put(2131362158, 4);
        VIEW_IDS.put(2131362237, 5);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clears the pending mark under the same lock that hasPendingBindings() reads.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    public final boolean setVariable(int i10, Object manageViewModel) {
        // Returns true for any id while storing nothing, so every variable counts as accepted.
        return true;
    }

    public DialogButtonsBinding4(Object obj, View view, TeviButton button, TeviButton button2) {
        super(obj, view, button, button2);
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEW_IDS;
}
