/*
 * Wraps a single TeviButton in a binding with no data to bind: each pass only clears the dirty
 * flag, and any variable set is accepted without effect.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import app.base.BaseViewModel;

import com.drasavio.commoncomponents.button.TeviButton;

public final class ActionButtonBinding extends n_2 {
    public final TeviButton button;
    /**
     * Starts at zero; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the only bit this class uses, so hasPendingBindings returns true until
            // executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int what) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object viewModel) {
        // Returns true for any id and stores nothing.
        return true;
    }

    public ActionButtonBinding(Object obj, View view, TeviButton button) {
        super(0, view, obj);
        this.button = button;
    }

}
