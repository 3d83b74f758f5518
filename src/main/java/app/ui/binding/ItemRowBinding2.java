/*
 * Binds a row layout that has no variables and observes no fields. Invalidating sets one pending
 * bit and requests a rebind, and the rebind only clears that bit again, so no view is ever updated
 * here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
public final class ItemRowBinding2 extends AbstractBinding {

    /**
     * Maps two layout view ids to slots 1 and 2 of the bound view array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363335, 1);
        sViewsWithIds.put(2131362191, 2);
    }

    /**
     * Pending-rebind bits, read and written only under the instance lock; any nonzero value makes
     * hasPendingBindings() report true.
     */
    public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int objectId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ItemRowBinding2(int fieldCount, View view, Object component) {
        super(fieldCount, view, component);
    }
}
