/*
 * Each rebind cycle here has two steps: invalidateAll() sets bit 0x1 and requests a rebind, then
 * executeBindings() zeroes the flags so hasPendingBindings() turns false. The view-id table is
 * filled once at class load.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

/**
 * Concrete toolbar binding with nothing data-bound; it only tracks the dirty bit set by invalidateAll().
 */
public final class CardListBinding extends ToolbarBaseBinding {

    /**
     * Keys map to the values 1 to 4; the table is static, so every instance shares it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131366061, 1);
        viewIds.put(2131362146, 2);
        viewIds.put(2131362196, 3);
        viewIds.put(2131362948, 4);
    }

    public CardListBinding(int localFieldCount, View view, Object adapter) {
        super(localFieldCount, view, adapter);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, including unknown ones, and stores nothing.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int mask) {
        // Returns false, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Writing under this object's monitor pairs with the locked read in hasPendingBindings(),
        // so the new bit is seen there.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
