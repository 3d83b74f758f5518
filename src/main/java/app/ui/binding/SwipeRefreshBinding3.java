/*
 * Connects a paged list view model to a swipe-to-refresh layout. The view model's loading
 * StateFlow drives the refreshing state, and this class implements RefreshCallback, with
 * onRefresh() asking the view model to reset and load. Bit 1 marks a loading change reported
 * through onFieldChange(), bit 2 a new view model from setVariable(), and bit 4 a full refresh
 * from invalidateAll(). executeBindings() re-reads the loading value for any of the three bits but
 * attaches the refresh listener only on bit 4.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.PagedListViewModel2;
import app.collections2.CollectionsViewModel;
import app.minigame2.RefreshListener;
import app.ui.binding.RefreshCallback;

import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public final class SwipeRefreshBinding3 extends RefreshListBaseBinding implements RefreshCallback {
    /**
     * Sends seven view ids to slots 2 to 8 of the 9-slot array filled in the public constructor.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;
    /**
     * Built once in the constructor and attached in executeBindings() only on the full refresh, bit 4.
     */
    public final RefreshListener refreshListener2;

    @Override // app.ui.binding.RefreshCallback
    public final void onRefresh() {
        // The field is read once, so the null check and the call use the same reference; with no
        // view model set, a refresh request does nothing.
        PagedListViewModel2 viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.resetAndLoad();
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.appBarFrame, 2);
        idIndexMap.put(R.id.emptyLayoutStub, 3);
        idIndexMap.put(R.id.errorLayoutStub, 4);
        idIndexMap.put(R.id.errorRetryButton, 5);
        idIndexMap.put(R.id.list, 6);
        idIndexMap.put(R.id.img_empty_list, 7);
        idIndexMap.put(R.id.progress_bar, 8);
    }

    public SwipeRefreshBinding3(View root) {
        this(root, mapBindings(null, root, 9, null, idIndexMap));
    }

    // Views are mapped once and shared between the base binding and this class.
    private SwipeRefreshBinding3(View root, Object[] bindings) {
        super(null, root, (TeviButtonSolidMain) bindings[8], (FrameLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (TeviRecyclerView) bindings[4], (SwipeRefreshLayout) bindings[1], (DsAppBar) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Has to be created before invalidateAll(), because the first executeBindings() attaches this listener.
        this.refreshListener2 = new RefreshListener(this, 14);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        boolean refreshing;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PagedListViewModel2 viewModel = this.viewModel;
        // Example: the loading flow emits true, onFieldChange() sets bit 1, j is 1, the value
        // reads as true, and setRefreshing(true) runs while the listener is left untouched.
        long j = dirtyFlags & 7;
        if (j != 0) {
            StateFlow observableField = viewModel != null ? viewModel.getLoading() : null;
            // Re-registers the listener on the current loading field so that later changes reach
            // onFieldChange() with id 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observableField);
            // safeUnbox maps a missing view model or a null value to false, which turns refreshing
            // off.
            refreshing = safeUnbox(observableField != null ? (Boolean) observableField.getValue() : null);
        } else {
            refreshing = false;
        }
        if ((dirtyFlags & 4) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener2);
        }
        if (j != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops any pending bits 1 and 2, but bit 4 also passes mask 7, so the
            // loading value is read again.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow observableField = (kotlinx.coroutines.flow.StateFlow) obj;
        // Only property id 0, a change to the whole flow value, marks bit 1; returning true makes
        // the runtime schedule a rebind.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object observableValue) {
        if (61 != i) {
            return false;
        }
        // The value must be a CollectionsViewModel; any other type throws ClassCastException
        // before the flag is set.
        this.viewModel = (CollectionsViewModel) observableValue;
        synchronized (this) {
            // Bit 2 passes mask 7, so the next pass moves the loading listener to the new view
            // model's flow and updates the refreshing state.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
