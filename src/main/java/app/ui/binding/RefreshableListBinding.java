/*
 * Binds a pull-to-refresh list to a paged view model. It watches two flows from the model: a
 * refreshing flag that drives the refresh spinner, and a load state passed to the list. It also
 * attaches a refresh listener once. Flow changes, a new view model and a full rebind each set
 * their own bit in dirtyFlags, and executeBindings() takes the bits and redoes only the work they
 * select. onDismiss() asks the current view model to refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.ui.callbacks.DismissCallback;
import app.creator.earnings.SpendMoneyViewModel;
import app.minigame2.RefreshListener;
import loading.LoadState;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public final class RefreshableListBinding extends RefreshListBinding3 implements DismissCallback {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 means the refreshing flow changed, 2 the load state flow, 4 a new view model and 8 a
     * full rebind. The -1 start value becomes 8 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;
    public final RefreshListener refreshListener;

    static {
        viewIds.put(2131365174, 3);
    }

    public RefreshableListBinding(View view) {
        // Four slots are mapped, and viewIds gives the view id used to find slot 3, the app bar.
        this(view, mapBindings(null, view, 4, null, viewIds));
    }

    // Receives the child views mapped once by the public constructor.
    private RefreshableListBinding(View view, Object[] bindings) {
        super(null, view, (TeviRecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (DsAppBar) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(view);
        // The listener is built before invalidateAll(), so the first pass (flag 8) has a listener
        // to attach.
        refreshListener = new RefreshListener(this, 14);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PagedListViewModel viewModel = this.viewModel;
        boolean refreshing = false;
        LoadState loadState = null;
        if ((15L & flags) != 0L) {
            // Mask 13 is bits 1, 4 and 8, and mask 14 is bits 2, 4 and 8, so each flow is re-read
            // only after its own change, a new model or a full rebind. Example: flags 1 redoes
            // only the refreshing part.
            if ((flags & 13L) != 0L) {
                StateFlow refreshingState;
                if (viewModel != null) {
                    refreshingState = viewModel.refreshingState;
                } else {
                    refreshingState = null;
                }
                // Registers the holder under local field 0 so its changes come back through onFieldChange()
                // and set bit 1; passing null unregisters it.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshingState);
                refreshing = safeUnbox(refreshingState != null ? (Boolean) refreshingState.getValue() : null);
            }
            if ((flags & 14L) != 0L) {
                StateFlow loadStateFlow;
                if (viewModel != null) {
                    loadStateFlow = viewModel.loadStateFlow;
                } else {
                    loadStateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadStateFlow);
                if (loadStateFlow != null) {
                    loadState = (LoadState) loadStateFlow.getValue();
                }
            }
        }

        if ((flags & 14L) != 0L) {
            this.recyclerView.onLoadingStateChanged(loadState);
        }
        if ((flags & 8L) != 0L) {
            // This runs only on a full rebind (flag 8), so the listener is attached once and not
            // again on each flow change.
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((flags & 13L) != 0L) {
            // A model swap (flags 4) passes both masks, so the spinner and the list both take the
            // new model's values.
            this.refreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public final void onDismiss() {
        // 刷新列表
        PagedListViewModel viewModel = this.viewModel;
        // The field is read once into a local, so the null check and the call use the same model.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bits already pending, but bit 8 alone still
            // selects every branch of executeBindings().
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int variableId) {
        StateFlow observableField;
        switch (localFieldId) {
            case 0:
                observableField = (StateFlow) object;
                // A nonzero id falls through to case 1 and then to the default, still returning
                // false.
                switch (variableId) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }
                        return true;
                }
            case 1:
                observableField = (StateFlow) object;
                switch (variableId) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 2L;
                        }
                        return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Only variable id 61 is accepted, and the value is cast to SpendMoneyViewModel. Any other
        // id returns false without touching state.
        if (61 == localFieldId) {
            this.viewModel = (SpendMoneyViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

}
