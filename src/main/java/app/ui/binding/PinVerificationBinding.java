/*
 * Supplies the view-id table and the dirty-flag methods for a PinVerifyBinding2 layout. That
 * layout has a submit button, a loading row, a PIN entry view, an app bar and three text views,
 * all handed up through the constructor. invalidateAll() sets the flag to 1 and requests a rebind,
 * and hasPendingBindings() reads the flag under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.pinview.PinView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

/**
 * A layout binding with no variables or observed fields, so only the initial full rebind sets a
 * flag, and executeBindings() just clears it.
 */
public final class PinVerificationBinding extends PinVerifyBinding2 {

    /**
     * Six view ids map to slots 1 to 6 of the bound-view array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365174, 1);
        sViewsWithIds.put(2131365393, 2);
        sViewsWithIds.put(2131364555, 3);
        sViewsWithIds.put(2131365469, 4);
        sViewsWithIds.put(2131365351, 5);
        sViewsWithIds.put(2131362314, 6);
    }

    /**
     * Stays 0 until invalidateAll() runs, since this class's constructor does not call it.
     */
    public long pendingFlags;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object observable, int localFieldId) {
        // Any field change is ignored: the method returns false and sets no flag.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        // Returns true for every id, but keeps nothing.
        return true;
    }

    /**
     * Three MaterialTextView parameters sit side by side; passing them out of order compiles but
     * puts text in the wrong views.
     */
    public PinVerificationBinding(
            Object component,
            View view,
            TeviButton submitButton,
            LinearLayout loadingLayout,
            PinView pinView,
            DsAppBar appBar,
            MaterialTextView messageText,
            MaterialTextView timerText,
            MaterialTextView resendText
    ) {
        super(
                component,
                view,
                submitButton,
                loadingLayout,
                pinView,
                appBar,
                messageText,
                timerText,
                resendText
        );
    }
}
