/*
 * Implements the rebind cycle of a binding with no variables. invalidateAll() sets dirtyFlags to 1
 * under this object's lock and requests a rebind, and hasPendingBindings() reads the same flag
 * under that lock. The static table maps a single key to slot 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

/**
 * Binding that sets no views: executeBindings() only clears the pending flags.
 */
public final class PlaceholderBinding2 extends BaseViewBinding {
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This reports pending work until executeBindings() clears the flag set by invalidateAll().
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled, without storing the value or touching dirtyFlags.
        return true;
    }

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(2131363335, 1);
    }

    /**
     * The constructor does not call invalidateAll(), so hasPendingBindings() returns false until
     * something does.
     */
    public PlaceholderBinding2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
