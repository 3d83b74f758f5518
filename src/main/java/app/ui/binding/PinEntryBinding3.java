/*
 * Concrete binding for a PIN entry layout, whose PinView, app bar and three text views are held by
 * PinEntryBinding; it binds no expressions. A single dirty word, guarded by the instance lock, is
 * set to 1 by invalidateAll() before a rebind is requested, cleared by executeBindings(), and read
 * by hasPendingBindings(). setVariable() returns true for any index and onFieldChange() returns
 * false, so neither changes the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.pinview.PinView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class PinEntryBinding3 extends PinEntryBinding {

    /**
     * Static table of six key-to-slot pairs, slots 1 to 6, filled once at class load and shared by
     * all instances.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdMap.put(2131365174, 1);
        viewIdMap.put(2131363601, 2);
        viewIdMap.put(2131365461, 3);
        viewIdMap.put(2131364555, 4);
        viewIdMap.put(2131365469, 5);
        viewIdMap.put(2131365879, 6);
    }

    public PinEntryBinding3(Object binding, View root, PinView element, DsAppBar element1, MaterialTextView element2, MaterialTextView element3, MaterialTextView element4) {
        super(binding, root, element, element1, element2, element3, element4);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Resetting to zero is what makes hasPendingBindings() return false once the pass has run.
            pendingFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int index, Object vm) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int index, Object target, int field) {
        return false;
    }

}
