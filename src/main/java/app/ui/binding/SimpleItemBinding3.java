/*
 * Concrete BindingBase with no bound data: setVariable accepts any id and field changes are
 * ignored. dirtyFlags only records the bit invalidateAll() sets, until executeBindings() clears
 * it. The static table holds a single entry, filled when the class loads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

public final class SimpleItemBinding3 extends BindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131364435, 1);
    }

    public SimpleItemBinding3(int localFieldCount, View view, Object adapter) {
        super(localFieldCount, view, adapter);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value or scheduling a rebind.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int mask) {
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
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // No views depend on data, so clearing the bits is enough to make hasPendingBindings() report clean.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
