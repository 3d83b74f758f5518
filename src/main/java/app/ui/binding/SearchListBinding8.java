/*
 * Concrete binding that forwards a view, a recycler view and a search view to SearchListBinding7
 * and binds nothing itself. invalidateAll sets bit 1 and requests a rebind; executeBindings only
 * clears that bit, so hasPendingBindings turns false again without any view changing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;

public final class SearchListBinding8 extends SearchListBinding7 {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131363071, 1);
        viewIndexes.put(2131364748, 2);
        viewIndexes.put(2131364625, 3);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Maps no views and sets no dirty bit, so the flags stay 0 until invalidateAll.
     */
    public SearchListBinding8(Object obj, View view, View view2, TeviRecyclerView teviRecyclerView, TeviSearchViewNew teviSearchViewNew) {
        super(obj, view, view2, teviRecyclerView, teviSearchViewNew);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // True for every id; nothing is stored.
        return true;
    }
}
