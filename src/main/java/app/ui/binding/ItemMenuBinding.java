/*
 * Holds a menu-item layout with no bound data. The constructor only forwards the menu view and app
 * bar to the base. invalidateAll sets the one dirty bit, hasPendingBindings tests it and
 * executeBindings clears it without writing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class ItemMenuBinding extends MenuItemBinding2 {
    /**
     * Maps two layout view ids to slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(2131365174, 1);
        idToIndex.put(2131363867, 2);
    }

    public ItemMenuBinding(Object obj, View rootBind, TeviItemMenuView teviItemMenuView, DsAppBar dsAppBar) {
        super(obj, rootBind, teviItemMenuView, dsAppBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor never sets dirtyFlags, so it starts at 0 and only this call makes
            // bindings pending.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing, so giving a variable never schedules a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = idToIndex;
}
