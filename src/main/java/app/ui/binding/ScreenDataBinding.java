/*
 * Binding for a toolbar-based screen that binds no values. Its overrides track a single dirty bit:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and no field or variable
 * ever sets it. It holds a static table of sixteen view ids.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

public final class ScreenDataBinding extends ToolbarBaseBinding {
    /**
     * Maps sixteen view ids to slots 1 to 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds only bit 0x1, set by invalidateAll and cleared by executeBindings.
     */
    public long mDirtyFlags;

    /**
     * Unlike the other bindings here, this constructor does not call invalidateAll, so the flags
     * start at 0 and no rebind is requested until a caller asks.
     */
    public ScreenDataBinding(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }

    static {
        sViewsWithIds.put(2131365174, 1);
        sViewsWithIds.put(2131363838, 2);
        sViewsWithIds.put(2131363573, 3);
        sViewsWithIds.put(2131365702, 4);
        sViewsWithIds.put(2131365703, 5);
        sViewsWithIds.put(2131362390, 6);
        sViewsWithIds.put(2131362751, 7);
        sViewsWithIds.put(2131363685, 8);
        sViewsWithIds.put(2131365941, 9);
        sViewsWithIds.put(2131362397, 10);
        sViewsWithIds.put(2131364625, 11);
        sViewsWithIds.put(2131363852, 12);
        sViewsWithIds.put(2131363585, 13);
        sViewsWithIds.put(2131365831, 14);
        sViewsWithIds.put(2131365966, 15);
        sViewsWithIds.put(2131363303, 16);
    }

    @Override
    public final void executeBindings() {
        // No expression is bound, so a rebind only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never dirty this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Accepts every variable id and stores nothing, leaving the flag as it was.
        return true;
    }
}
