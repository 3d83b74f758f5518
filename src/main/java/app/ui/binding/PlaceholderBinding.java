/*
 * Minimal binding with one id-mapped view at slot 1, no variables and no observed fields. Its only
 * state is one dirty bit that invalidateAll sets and executeBindings clears, so hasPendingBindings
 * is true only between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

public final class PlaceholderBinding extends IndexedBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Maps one view id to slot 1; slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365905, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }

    /**
     * Forwards its arguments to the base unchanged and never calls mapBindings or invalidateAll
     * itself.
     */
    public PlaceholderBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
