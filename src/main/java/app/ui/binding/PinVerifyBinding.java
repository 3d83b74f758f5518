/*
 * Forwards a PinView, an app bar and five text views to PinEntryBinding5 and keeps only a dirty
 * flag. invalidateAll() sets the flag and requests a rebind, executeBindings() resets it to 0, and
 * hasPendingBindings() reports whether a rebind is still outstanding between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.pinview.PinView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

/**
 * This binding observes no state and has no variables, so executeBindings() only clears the flags and writes
 * nothing to the views.
 */
public final class PinVerifyBinding extends PinEntryBinding5 {

    /**
     * Filled once in the static initializer, mapping eight view ids to slots 1 through 8.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public PinVerifyBinding(Object obj, View view, PinView pinView, DsAppBar appBar, MaterialTextView firstText,
            MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText,
            MaterialTextView fifthText) {
        super(obj, view, pinView, appBar, firstText, secondText, thirdText, fourthText, fifthText);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131365174, 1);
        sparseIntArray.put(2131363601, 2);
        sparseIntArray.put(2131365393, 3);
        sparseIntArray.put(2131366010, 4);
        sparseIntArray.put(2131365671, 5);
        sparseIntArray.put(2131364555, 6);
        sparseIntArray.put(2131365469, 7);
        sparseIntArray.put(2131365879, 8);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do, since the only test made on the flag is whether it is 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }
}
