/*
 * Binds a tabbed list screen with pull-to-refresh to a paged list view model. The view model
 * exposes three StateFlows for refreshing, load state and has-more, and each is registered under
 * its own local field id. A change in any flow, or a new view model, sets a dirty bit.
 * executeBindings then updates the refresh spinner, the list's load state and the container's
 * visibility from the matching flow. refreshListener is attached to swipeRefresh on the first
 * pass. onRefresh calls refresh() on the view model when one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.callbacks.ViewHelpers;
import loading.LoadState;
import app.minigame2.RefreshListener;
import kotlinx.coroutines.flow.StateFlow;
import app.subscription.MembershipTabsViewModel;
import app.ui.callbacks.OnRefreshListener;

public final class SwipeTabsBinding extends FragmentTabbedListBinding implements OnRefreshListener {


    /**
     * Maps six layout ids to slots 4–9 of the ten-slot array from mapBindings. Slots 0–3 are not
     * listed in this table.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(2131365174, 4);
        viewIdIndex.put(2131365100, 5);
        viewIdIndex.put(2131365090, 6);
        viewIdIndex.put(2131365097, 7);
        viewIdIndex.put(2131363439, 8);
        viewIdIndex.put(2131365719, 9);
    }

    public final RefreshListener refreshListener;
    /**
     * Bits: 0x1 refreshing, 0x2 load state, 0x4 has-more, 0x8 view model, 0x10 first pass. Every
     * change after construction is made under synchronized (this).
     */
    public long dirtyFlags;

    public SwipeTabsBinding(View root) {
        this(root, mapBindings(null, root, 10, null, viewIdIndex));
    }

    private SwipeTabsBinding(View root, Object[] objs) {
        super(null, root, (android.widget.LinearLayout) objs[3], (com.drasavio.commoncomponents.recyclerview.TeviRecyclerView) objs[2], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) objs[1], (com.google.android.material.tabs.TabLayout) objs[5], (com.drasavio.ds.components.DsAppBar) objs[4], (com.google.android.material.textview.MaterialTextView) objs[9]);
        // Every bit is set until invalidateAll() replaces the mask with 0x10.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        ((android.widget.LinearLayout) objs[0]).setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll(), since the first pass attaches it.
        this.refreshListener = new RefreshListener(this, 14);
        this.invalidateAll();
    }

    /**
     * Without a view model, the refresh request does nothing.
     */
    @Override
    public final void onRefresh() {

        PagedListViewModel viewModel;
        viewModel = this.viewModel;
        if ((viewModel) != null) {

            viewModel.refresh();
        }
    }

    @Override
    protected final void executeBindings() {
        // The mask is copied and cleared under the lock, so a flow update during the pass
        // schedules a new pass instead of being dropped.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PagedListViewModel viewModel = this.viewModel;
        boolean refreshing = false;
        Boolean hasMore = null;
        LoadState loadState;

        // 0x1f covers every bit. When none is set, nothing is read and the values below stay false
        // or null.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines refreshing change, view model and first pass. Example: if only the
            // load state changed (0x2), this block is skipped and the spinner is left untouched,
            // because its write below uses the same mask.
            if ((dirtyFlags & 0x19L) != 0) {
                StateFlow refreshingState;
                if (viewModel != null) {
                    refreshingState = viewModel.refreshingState;
                } else {
                    refreshingState = null;
                }
                // Local field id 0 here must match case 0 in onFieldChange(). The ids 1 and 2 below match in
                // the same way.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshingState);
                // safeUnbox turns a missing flow or a null value into false.
                refreshing = safeUnbox(refreshingState != null ? (java.lang.Boolean) refreshingState.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                StateFlow loadStateFlow;
                if (viewModel != null) {
                    loadStateFlow = viewModel.loadStateFlow;
                } else {
                    loadStateFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadStateFlow);
                if (loadStateFlow != null) {
                    loadState = (LoadState) loadStateFlow.getValue();
                } else {
                    loadState = null;
                }
            } else {
                loadState = null;
            }
            // 0x1c combines has-more change, view model and first pass. With no view model or
            // flow, hasMore stays null and is passed as null to setVisible.
            if ((dirtyFlags & 0x1cL) != 0) {
                StateFlow hasMoreState;
                if (viewModel != null) {
                    hasMoreState = viewModel.hasMoreState;
                } else {
                    hasMoreState = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, hasMoreState);
                if (hasMoreState != null) {
                    hasMore = (java.lang.Boolean) hasMoreState.getValue();
                }
            }
        } else {
            loadState = null;
        }
        // Each write uses the same mask as the block that read its value, so a view changes only
        // when its source could have changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewHelpers.setVisible(this.container, hasMore);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.recyclerView.setLoadState(loadState);
        }
        // The listener is attached on the first pass only, since only invalidateAll sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces pending bits with 0x10 alone. 0x10 passes 0x19, 0x1a, 0x1c and 0x10, so every flow
     * is read and every view written.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    /**
     * Ids 0, 1 and 2 route to the refreshing, load-state and has-more handlers. Any other id
     * returns false.
     */
    @Override
    protected final boolean onFieldChange(
            int localFieldId, Object object, int field) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = onChangeRefreshingState((StateFlow) object, field);
                break;
            case 1:
                changed = onChangeLoadStateFlow((StateFlow) object, field);
                break;
            case 2:
                changed = onChangeHasMoreState((StateFlow) object, field);
                break;
        }
        return changed;
    }

    /**
     * Field id 0 sets 0x1, which is read by the refreshing block (mask 0x19).
     */
    private boolean onChangeRefreshingState(StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 sets 0x2, which is read by the load-state block (mask 0x1a).
     */
    private boolean onChangeLoadStateFlow(StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 sets 0x4, which is read by the has-more block (mask 0x1c).
     */
    private boolean onChangeHasMoreState(StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // Only variable id 61 is accepted. The value is stored as a MembershipTabsViewModel, so
        // another view model type fails the cast.
        if (61 == variableId) {
            this.viewModel = (MembershipTabsViewModel) viewModel;
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so the next pass reads and re-registers all
            // three flows from the new view model.
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(61);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
