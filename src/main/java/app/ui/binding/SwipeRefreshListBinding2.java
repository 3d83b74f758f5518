package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import java.util.List;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import app.meeting.spotlight.ReactionViewModel;
import app.minigame2.RefreshListener;
import loading.LoadState;
import app.ui.callbacks.DismissCallback;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds a swipe-to-refresh list to a ReactionViewModel, watching three flows of the model:
 * refreshing state, load state and items. Each flow and the model itself has its own dirty bit, so
 * a change only touches the views that depend on it.
 */
public final class SwipeRefreshListBinding2 extends n_2 implements DismissCallback {

    public final LinearLayout emptyState;
    public final TeviRecyclerView recyclerView;
    // Dirty bits: 1, 2, 4 for the observed flows, 8 for the view model, 16 for a full rebind.
    public long pendingFlags;
    public final SwipeRefreshLayout refreshLayout;
    public final RefreshListener refreshListener;
    public ReactionViewModel viewModel;

    public SwipeRefreshListBinding2(View view) {
        // The 3 is the number of observed flows, matching local field ids 0 to 2 handled in onFieldChange().
        super(3, view, null);

        Object[] root = mapBindings(null, view, 4, null, null);
        LinearLayout emptyState = (LinearLayout) root[3];
        TeviRecyclerView recyclerView = (TeviRecyclerView) root[2];
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        // All bits set, so the first executeBindings() applies every branch.
        this.pendingFlags = -1;

        this.emptyState.setTag(null);
        ((ConstraintLayout) root[0]).setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) root[1];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(view);
        // Built after setRootTag(view) so the listener's owner is fully wired before it is handed to the
        // refresh layout in executeBindings().
        this.refreshListener = new RefreshListener(this, 14);
        invalidateAll();
    }

    @Override
    public void onDismiss() {
        // Read into a local once, so a concurrent setVariable() cannot swap it between the null check and
        // the call; with no model a swipe does nothing.
        ReactionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        boolean refreshing;
        LoadState loading;
        boolean emptyVisible;
        boolean listVisible;

        // The flags are taken and cleared under the lock, so changes flagged while executeBindings() runs set
        // fresh bits and force another pass instead of being lost.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        ReactionViewModel viewModel = this.viewModel;
        refreshing = false;
        loading = null;
        emptyVisible = false;
        listVisible = false;

        // 31 covers all five bits; with nothing dirty no flow is re-read or re-registered.
        if ((31L & pendingFlags) != 0L) {
            // 25 is 1 | 8 | 16: the refreshing flow changed, the model changed, or a full rebind.
            if ((pendingFlags & 25L) != 0L) {
                StateFlow refreshState = viewModel != null ? viewModel.refreshingState : null;
                // The flow is registered as local field 0 even when null, so a swapped model drops
                // the old subscription.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshState);
                refreshing = safeUnbox(refreshState != null ? (Boolean) refreshState.getValue() : null);
            }

            // 26 is 2 | 8 | 16: the load-state flow, the model, or a full rebind.
            if ((pendingFlags & 26L) != 0L) {
                StateFlow loadState = viewModel != null ? viewModel.loadStateFlow : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadState);
                loading = loadState != null ? (LoadState) loadState.getValue() : null;
            }

            // 28 is 4 | 8 | 16: the items flow, the model, or a full rebind.
            if ((pendingFlags & 28L) != 0L) {
                StateFlow itemsState = viewModel != null ? viewModel.itemsState : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemsState);
                List items = itemsState != null ? (List) itemsState.getValue() : null;
                // A null list leaves emptyVisible false, so with no data the list is shown rather
                // than the empty state.
                if (items != null) {
                    emptyVisible = items.isEmpty();
                }
                listVisible = !emptyVisible;
            }
        }

        if ((pendingFlags & 28L) != 0L) {
            ViewHelpers.setVisibleIfTrue(this.emptyState, emptyVisible);
            ViewHelpers.setVisibleIfTrue(this.recyclerView, listVisible);
        }

        if ((pendingFlags & 16L) != 0L) {
            // Attached only on a full rebind, because the listener object never changes.
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }

        if ((pendingFlags & 25L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }

        if ((pendingFlags & 26L) != 0L) {
            this.recyclerView.onLoadingStateChanged(loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int i) {
        // The field id (i) must be 0 for the change to count; any other value, or an unknown
        // field id, returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                if (i == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (i == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (i == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 4L;
                    }
                    return true;
                }
                return false;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        // Only variable id 61 is accepted; any other id returns false and the model is left
        // unchanged.
        if (61 != variableId) {
            return false;
        }

        this.viewModel = (ReactionViewModel) model;
        synchronized (this) {
            this.pendingFlags |= 8L;
        }
        // Notifies listeners of variable 61 before scheduling the rebind.
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
