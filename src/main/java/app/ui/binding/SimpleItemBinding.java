/*
 * Binds a simple item layout on top of ToolbarBaseBinding, with no variables or observed fields.
 * Its only state is dirtyFlags: invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() clears it without touching views, and hasPendingBindings() reports whether it
 * is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

public final class SimpleItemBinding extends ToolbarBaseBinding {

    /**
     * Three resource-id-to-index pairs, with indexes 1 to 3.
     */
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewIndexes.put(2131363368, 1);
        sViewIndexes.put(2131362215, 2);
        sViewIndexes.put(2131363387, 3);
    }

    /**
     * The constructor neither maps views nor calls invalidateAll(), so dirtyFlags stays 0 and
     * hasPendingBindings() returns false until invalidateAll() runs.
     */
    public SimpleItemBinding(int i, View view, Object obj) {
        super(i, view, obj);

    }

    @Override
    protected final void executeBindings() {
        // There is nothing to bind, so this only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the lock.
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }
}
