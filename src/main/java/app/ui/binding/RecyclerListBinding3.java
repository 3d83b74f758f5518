/*
 * Binding for a screen with two recycler views and an app bar that evaluates no expressions; it
 * keeps one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public final class RecyclerListBinding3 extends RecyclerBaseBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131365174, 1);
        sViewsWithIds.put(2131365393, 2);
        sViewsWithIds.put(2131365701, 3);
        sViewsWithIds.put(2131364706, 4);
        sViewsWithIds.put(2131365512, 5);
        sViewsWithIds.put(2131364703, 6);
    }

    /**
     * Receives its views ready-made instead of through mapBindings and never calls invalidateAll,
     * so mDirtyFlags starts at 0 and hasPendingBindings is false until something invalidates it.
     */
    public RecyclerListBinding3(Object obj, View view, TeviRecyclerView firstRecyclerView, TeviRecyclerView secondRecyclerView, DsAppBar appBar) {
        super(obj, view, firstRecyclerView, secondRecyclerView, appBar);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is reported as accepted, yet nothing is stored or marked dirty.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}
