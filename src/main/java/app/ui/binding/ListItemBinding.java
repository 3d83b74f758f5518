package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.binding.ToolbarBaseBinding;
import app.base.BaseViewModel;

/**
 * Binding with no variables and no observed fields: the views are bound, but h() only clears the
 * flags.
 */
public final class ListItemBinding extends ToolbarBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final TeviRecyclerView itemList;

    public ListItemBinding(int i, View view, Object obj) {
        super(i, view, obj);
        this.itemList = view.findViewById(R.id.item_list);
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void p() {
        // Bit 1 is the only flag, used for the initial full pass.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.u();
    }

    @Override
    public final boolean s(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Accepts every variable id and reports it as set, although it stores nothing.
     */
    @Override
    public final boolean z(int i, Object baseViewModel) {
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
