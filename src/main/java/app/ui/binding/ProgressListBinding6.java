/*
 * Concrete binding over a progress indicator, a recycler view and a divider held by
 * ProgressListBinding5. It binds no variables and tracks only whether a pass was requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.base.BaseViewModel;

public final class ProgressListBinding6 extends ProgressListBinding5 {

    public static final SparseIntArray viewsWithIds;

    /**
     * It is 0 after construction, 0x1 once invalidateAll() runs, and 0 again after
     * executeBindings().
     */
    public long dirtyFlags;

    public ProgressListBinding6(Object _bindingComponent, View _root, LinearProgressIndicator progressBar, RecyclerView recyclerView, View divider) {
        super(_bindingComponent, _root, progressBar, recyclerView, divider);
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Every id is reported as handled, and the value is dropped.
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
        // The pass is requested after the flag is set, so hasPendingBindings() already returns
        // true when the request arrives.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // View ids mapped to their slot in the bound views array
        viewsWithIds = new SparseIntArray();
        // Five ids fill slots 1 to 5.
        viewsWithIds.put(2131366260, 1);
        viewsWithIds.put(2131366061, 2);
        viewsWithIds.put(2131365987, 3);
        viewsWithIds.put(2131364578, 4);
        viewsWithIds.put(2131364625, 5);
    }
}
