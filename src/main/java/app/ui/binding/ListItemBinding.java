/*
 * Holds a layout with a recycler view found by id at construction; its binding methods only keep
 * dirtyFlags up to date, since no value is ever pushed to a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.binding.ToolbarBaseBinding;
import app.base.BaseViewModel;

/**
 * Binding with no variables and no observed fields: the views are bound, but executeBindings() only clears the
 * flags.
 */
public final class ListItemBinding extends ToolbarBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final TeviRecyclerView itemList;

    /**
     * The constructor neither tags the root nor calls invalidateAll(), so the flags start at 0 and
     * hasPendingBindings() stays false until invalidateAll() runs.
     */
    public ListItemBinding(int i, View view, Object obj) {
        super(i, view, obj);
        // findViewById() yields null if the layout has no view with this id.
        this.itemList = view.findViewById(R.id.item_list);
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
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Returns true for every id without storing the value, so callers cannot tell an unknown
        // variable from a known one.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131365174, 1);
        sparseIntArray.put(2131363355, 2);
        sparseIntArray.put(2131366111, 3);
        sparseIntArray.put(2131365393, 4);
        sparseIntArray.put(2131362307, 5);
    }
}
