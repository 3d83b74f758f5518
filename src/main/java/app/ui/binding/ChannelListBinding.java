/*
 * Binding for a toolbar layout with no variables or observed fields, whose views live in
 * ToolbarBaseBinding. invalidateAll sets one dirty bit and requests a rebind, and executeBindings
 * does nothing but clear it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

public final class ChannelListBinding extends ToolbarBaseBinding {

    /**
     * Nine layout view ids mapped to slots 1 through 9, leaving slot 0 free.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(2131365174, 1);
        sViewsWithIds.put(2131364216, 2);
        sViewsWithIds.put(2131363706, 3);
        sViewsWithIds.put(2131365990, 4);
        sViewsWithIds.put(2131363671, 5);
        sViewsWithIds.put(2131364125, 6);
        sViewsWithIds.put(2131363463, 7);
        sViewsWithIds.put(2131363670, 8);
        sViewsWithIds.put(2131362320, 9);
    }

    public long mDirtyFlags;

    /**
     * Here the field count comes first and the component last, the reverse of several other
     * bindings in this package, matching the order ToolbarBaseBinding takes.
     */
    public ChannelListBinding(int localFieldCount, View rootView, Object component) {
        super(localFieldCount, rootView, component);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observed fields exist, so a change callback never marks anything dirty.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id and returns true, yet stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
