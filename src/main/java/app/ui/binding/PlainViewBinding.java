/*
 * Binding with no bound values: executeBindings() only clears the dirty flags and setVariable()
 * accepts every id. The constructor does not call invalidateAll(), so dirtyFlags stays 0 and
 * hasPendingBindings() is false until invalidateAll() sets bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

public final class PlainViewBinding extends ToolbarBaseBinding {

    // maps view ids to their index in the bound views array
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(2131362227, 1);
        viewIndexes.put(2131365948, 2);
        viewIndexes.put(2131363692, 3);
        viewIndexes.put(2131365561, 4);
    }

    public long dirtyFlags;

    public PlainViewBinding(final int localFieldCount, final View view, final Object component) {
        super(localFieldCount, view, component);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requests a rebind whose only effect is to clear the flag set above.
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object model) {
        // Returns true for any variable id and any model; the model is not stored.
        return true;
    }

}
