/*
 * Binds a paged list screen's view model to a SwipeRefreshLayout and the inherited
 * TeviRecyclerView. The constructor locates views through mapBindings with viewIds, creates the
 * refresh listener and calls invalidateAll(). setVariable and the two StateFlow observer callbacks
 * each OR one bit into dirtyFlags. executeBindings() turns the collected bits into attaching the
 * listener, setting the spinner's refreshing state and passing load-state updates to the list.
 * onDismiss() asks the current view model to refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import androidx.databinding.ViewDataBindingKtx;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.feed4.PostReplyViewModel;
import app.minigame2.RefreshListener;
import loading.LoadState;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.DismissCallback;

public final class RefreshListBinding extends RecyclerAppBarBinding implements DismissCallback {

    /**
     * Filled in the static block at the end of the class and passed to mapBindings, so the view
     * found under its single key lands in bindings slot 3, which is cast to DsAppBar.
     */
    public static final SparseIntArray viewIds;

    public final SwipeRefreshLayout refreshLayout;

    public final RefreshListener refreshListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll() overwrites it with 0x8
     * before any bind runs.
     */
    public long dirtyFlags = -1L;

    public RefreshListBinding(View view) {
        // Four slots are requested, matching indices 0 to 3 read by the private constructor.
        this(view, mapBindings(null, view, 4, null, viewIds));
    }

    private RefreshListBinding(View view, Object[] bindings) {
        // recyclerView and viewModel, used throughout this class, are inherited from
        // RecyclerAppBarBinding and not declared here.
        super(null, view, (TeviRecyclerView) bindings[2], (DsAppBar) bindings[3]);
        TeviRecyclerView recyclerView = (TeviRecyclerView) bindings[2];
        DsAppBar appBar = (DsAppBar) bindings[3];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        // The root, refresh layout and recycler have their tags cleared once the views have been
        // located.
        rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        recyclerView.setTag(null);
        // Ties this binding to the root view before the first rebind is requested.
        setRootTag(view);
        // Created after setRootTag(view) and before invalidateAll(), so the first bind in invalidateAll() can attach it; 14 is the
        // id passed back to this binding.
        this.refreshListener = new RefreshListener(this, 14);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 61 is accepted. It stores the model, raises bit 0x4, notifies listeners
        // of property 61 and schedules a rebind; every other id returns false.
        if (61 == variableId) {
            // Stored as a PostReplyViewModel but read in executeBindings() through the PagedListViewModel type.
            viewModel = (PostReplyViewModel) variable;
            synchronized (this) {
                // Bit 0x4 is in both the 0xd and 0xe masks, so a new model re-registers and
                // re-reads both flows.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Field change mapping
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int mask) {
        // Local field ids 0 and 1 match the registration slots used in executeBindings(); any
        // other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelRefreshingState((StateFlow) object, mask);
            }
            case 1: {
                return onChangeViewModelLoadStateFlow((StateFlow) object, mask);
            }
            default:
                return false;
        }
    }

    /**
     * Observer callback for viewModel.refreshingState
     */
    private boolean onChangeViewModelRefreshingState(StateFlow observableField, int flag) {
        // Only flag 0 counts as a change. It marks the refreshing bit 0x1 and returns true; any
        // other flag returns false and leaves dirtyFlags alone.
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Observer callback for viewModel.loadStateFlow
     */
    private boolean onChangeViewModelLoadStateFlow(StateFlow observableField, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-bind bit: it is inside 0xf, 0xd and 0xe, so the next pass registers
            // both flows, pushes both values and attaches the listener. Assigning it instead of
            // ORing it loses nothing, because 0x8 already selects every branch.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        boolean isRefreshing = false;
        LoadState loadState = null;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        PagedListViewModel vm = viewModel;

        // Example: after only a load-state emission, flags is 0x2. That passes 0xf and 0xe but not
        // 0xd, so only loadStateFlow is re-read and only the recycler is updated.
        if ((flags & 0xfL) != 0) {
            if ((flags & 0xdL) != 0) {
                StateFlow refreshHolder = vm != null ? vm.refreshingState : null;
                // Registering slot 0 with the current holder, or with null when there is no model,
                // points observation at that flow, so later emissions reach
                // onChangeViewModelRefreshingState.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshHolder);
                // A null holder or a null value leaves isRefreshing false after safeUnbox.
                Boolean value = refreshHolder != null ? (Boolean) refreshHolder.getValue() : null;
                isRefreshing = safeUnbox(value);
            }
            if ((flags & 0xeL) != 0) {
                StateFlow loadHolder = vm != null ? vm.loadStateFlow : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadHolder);
                // loadState stays null when there is no model or flow, and that null is still
                // handed to the recycler below.
                if (loadHolder != null) {
                    loadState = (LoadState) loadHolder.getValue();
                }
            }
        }

        if ((flags & 0x8L) != 0) {
            // Bit 0x8 comes only from invalidateAll(), so the listener is attached on a full bind
            // and not on data changes.
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((flags & 0xdL) != 0) {
            // Runs for bit 0x1, 0x4 or 0x8, so a newly set model also resets the spinner, to false
            // when it has no refreshing value.
            this.refreshLayout.setRefreshing(isRefreshing);
        }
        if ((flags & 0xeL) != 0) {
            this.recyclerView.onLoadingStateChanged(loadState);
        }
    }

    @Override
    public final void onDismiss() {
        // Reads the current model once into a local; with no model set, dismissal does nothing.
        PagedListViewModel vm = viewModel;
        if (vm != null) {
            vm.refresh();
        }
    }

    // flag mapping
    //   flag 0 (0x1L): viewModel.refreshingState
    //   flag 1 (0x2L): viewModel.loadStateFlow
    //   flag 2 (0x4L): viewModel
    static {
        // The mapping above leaves out 0x8, the bit invalidateAll() uses to request a full bind.
        viewIds = new SparseIntArray();
        viewIds.put(2131365174, 3);
    }
}
