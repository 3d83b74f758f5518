/*
 * Binding on top of ToolbarBaseBinding with no bound variables. executeBindings only clears the
 * dirty mask, field changes are ignored, and setVariable accepts any id without storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.ToolbarBaseBinding;
import app.base.BaseViewModel;

public final class SimpleListItemBinding extends ToolbarBaseBinding {

    /**
     * Maps three layout ids to slots 1–3.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131362447, 1);
        viewIdIndex.put(2131362255, 2);
        viewIdIndex.put(2131362283, 3);
    }

    public SimpleListItemBinding(int count, View root, Object bindingComponent) {
        // The count is passed through unchanged. dirtyFlags stays 0 until invalidateAll() runs.
        super(count, root, bindingComponent);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 only makes hasPendingBindings return true. executeBindings sets it back
            // to 0 without touching a view.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(
            int localFieldId, Object object, int field) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for any id, and the value is dropped.
        return true;
    }

}
