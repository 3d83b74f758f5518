/*
 * Supplies the view-id table and the dirty-flag methods for a ButtonTextBinding3 layout that holds
 * a button and a subtitle text view. It binds no values, so executeBindings() only clears the flag
 * that invalidateAll() sets to 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

import app.base.BaseViewModel;

public final class ButtonTextSubBinding extends ButtonTextBinding3 {

    /**
     * Maps each view id to its slot in the array of bound views, here slots 1 and 2; slot 0 has no
     * entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365243, 1);
        sViewsWithIds.put(2131362173, 2);
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        return true;
    }

    /**
     * Passes the already-found views straight up to ButtonTextBinding3. This constructor itself
     * neither maps views nor calls invalidateAll(), so pendingFlags stays 0 until invalidateAll()
     * is called.
     */
    public ButtonTextSubBinding(
            Object component,
            View view,
            TeviButtonTextSub actionButton,
            MaterialTextView subtitleText
    ) {
        super(
                component,
                view,
                actionButton,
                subtitleText
        );
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = sViewsWithIds;
}
