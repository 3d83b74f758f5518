/*
 * Concrete binding over a container and a recycler view held by RecyclerSectionBinding2. It takes
 * no variables, and its only state is one dirty bit for a requested pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;

public final class SimpleListBinding extends RecyclerSectionBinding2 {

    public static final SparseIntArray viewsWithIds;

    /**
     * Stays 0 until invalidateAll() sets 0x1; executeBindings() resets it.
     */
    public long dirtyFlags;

    public SimpleListBinding(Object _bindingComponent, View _root, LinearLayout container, TeviRecyclerView recyclerView) {
        super(_bindingComponent, _root, container, recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Reports every id as handled without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int methodExpectations) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing reads data here, so the pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    static {
        // View ids mapped to their slot in the bound views array
        viewsWithIds = new SparseIntArray();
        // Three ids fill slots 1 to 3.
        viewsWithIds.put(2131364702, 1);
        viewsWithIds.put(2131364113, 2);
        viewsWithIds.put(2131363439, 3);
    }
}
