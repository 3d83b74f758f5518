/*
 * Binds a list item layout that carries no data; its one flag only records whether a rebind was
 * requested since the last executeBindings. invalidateAll sets the flag to 1 before calling
 * requestRebind, so hasPendingBindings already returns true when that call is made.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


public final class ListItemBinding2 extends SingleViewBinding {
    /**
     * Maps fourteen view ids to slots 1 through 14; slot 0 has no entry.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        ListItemBinding2.sViewIdMap.put(2131365174, 1);
        ListItemBinding2.sViewIdMap.put(2131365689, 2);
        ListItemBinding2.sViewIdMap.put(2131365562, 3);
        ListItemBinding2.sViewIdMap.put(2131363771, 4);
        ListItemBinding2.sViewIdMap.put(2131362942, 5);
        ListItemBinding2.sViewIdMap.put(2131362819, 6);
        ListItemBinding2.sViewIdMap.put(2131364174, 7);
        ListItemBinding2.sViewIdMap.put(2131365811, 8);
        ListItemBinding2.sViewIdMap.put(2131364142, 9);
        ListItemBinding2.sViewIdMap.put(2131365564, 10);
        ListItemBinding2.sViewIdMap.put(2131365510, 11);
        ListItemBinding2.sViewIdMap.put(2131364625, 12);
        ListItemBinding2.sViewIdMap.put(2131365294, 13);
        ListItemBinding2.sViewIdMap.put(2131362163, 14);
    }

    /**
     * Passes the root and one other view to the superclass; dirtyFlags starts at 0.
     */
    public ListItemBinding2(final Object object, final View view, final View view2) {
        super(object, view, view2);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Ignores every field change and returns false.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object n2) {
        return true;
    }
}
