/*
 * Binds a pull-to-refresh list screen to a PagedListViewModel2. The constructor fills seven view
 * slots, clears tags, creates a RefreshListener around this binding and schedules a full pass.
 * executeBindings registers the model's three StateFlows (loading, load state and items) in slots
 * 0 to 2, and onFieldChange maps their emissions to bits 0x1, 0x2 and 0x4. Each pass updates only
 * the views tied to the set bits: the refresh spinner, the list's loading state, and whether the
 * empty container or the list is shown.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import java.util.List;

import app.base.BaseViewModel;
import app.base.PagedListViewModel2;
import app.callbacks.ViewHelpers;
import app.minigame2.RefreshListener;
import app.ui.callbacks.DismissCallback;
import V8.FollowListViewModel;
import loading.LoadState;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SwipeRefreshListBinding extends ListScreenBinding2 implements DismissCallback {

    public static final SparseIntArray VIEW_IDS;
    public final RefreshListener refreshListener;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131365174, 4);
        VIEW_IDS.put(2131362185, 5);
        VIEW_IDS.put(2131362105, 6);
    }

    public SwipeRefreshListBinding(final View root) {
        // Requests seven slots, indexes 0 to 6. VIEW_IDS covers slots 4 to 6, and the constructor
        // also reads slots 0 to 3.
        this(root, mapBindings(null, root, 7, null, VIEW_IDS));
    }

    private SwipeRefreshListBinding(final View root, final Object[] bindings) {
        super(null, root, (TeviButton) bindings[6], (TeviButton) bindings[5], (LinearLayout) bindings[3],
                (TeviRecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (DsAppBar) bindings[4]);
        // Replaced right away by invalidateAll, which sets only bit 0x10.
        this.dirtyFlags = -1L;
        this.llContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rvList.setTag(null);
        this.swipeRefresh.setTag(null);
        this.setRootTag(root);
        // Built with this binding, which implements DismissCallback, and the number 14.
        // executeBindings hands it to swipeRefresh on a full pass.
        this.refreshListener = new RefreshListener(this, 14);
        this.invalidateAll();
    }

    @Override
    public final void onDismiss() {
        final PagedListViewModel2 viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.resetAndLoad();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PagedListViewModel2 viewModel = this.viewModel;
        List items = null;
        LoadState loadState = null;
        boolean refreshing;
        boolean hasItems;
        boolean empty;
        // 0x1f covers every bit: 0x1 loading flow, 0x2 load-state flow, 0x4 items flow, 0x8
        // viewModel replaced and 0x10 full pass. Each sub-mask below pairs one flow bit with 0x8
        // and 0x10, so an emission rereads only its own flow.
        if ((0x1fL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                StateFlow loadingHolder;
                if (viewModel != null) {
                    loadingHolder = viewModel.getLoading();
                } else {
                    loadingHolder = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingHolder);
                // A null view model or null value unboxes to false, which turns the refresh
                // spinner off.
                refreshing = safeUnbox(loadingHolder != null ? (Boolean) loadingHolder.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 0x1aL) != 0x0L) {
                StateFlow loadStateHolder;
                if (viewModel != null) {
                    loadStateHolder = viewModel.getLoadStateFlow();
                } else {
                    loadStateHolder = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadStateHolder);
                if (loadStateHolder != null) {
                    loadState = (LoadState) loadStateHolder.getValue();
                } else {
                    loadState = null;
                }
            } else {
                loadState = null;
            }
            if ((dirtyFlags & 0x1cL) != 0x0L) {
                StateFlow itemsHolder;
                if (viewModel != null) {
                    itemsHolder = viewModel.getItems();
                } else {
                    itemsHolder = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemsHolder);
                if (itemsHolder != null) {
                    items = (List) itemsHolder.getValue();
                }
                // A null list counts as not empty, so hasItems is true and the list stays shown
                // with the empty container hidden. Only a non-null empty list flips this; for
                // example, a list of size 0 gives empty true and hasItems false.
                if (items != null) {
                    empty = items.isEmpty();
                } else {
                    empty = false;
                }
                hasItems = !empty;
            } else {
                empty = false;
                hasItems = false;
            }
        } else {
            refreshing = false;
            empty = false;
            hasItems = false;
        }
        // Uses the items sub-mask again, so visibility changes only when the items flow or view
        // model changed, or on a full pass.
        if ((dirtyFlags & 0x1cL) != 0x0L) {
            ViewHelpers.setVisibleIfTrue(this.llContainer, empty);
            ViewHelpers.setVisibleIfTrue(this.swipeRefresh, hasItems);
        }
        if ((dirtyFlags & 0x1aL) != 0x0L) {
            this.rvList.onLoadingStateChanged(loadState);
        }
        // Bit 0x10 comes only from invalidateAll, so the listener is attached on the first pass
        // and on later full passes.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting just 0x10 is enough for a full pass, because every sub-mask includes it.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the registration slot, 0 to 2, and maps to bit 1 << slot. A fieldId
        // other than 0, or an unknown slot, returns false and leaves the flags unchanged.
        switch (localFieldId) {
            default:
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = false;
        // Only id 61 is accepted. The value is cast to FollowListViewModel, bit 0x8 marks every
        // group for recomputation, and any other id returns false.
        if (61 == variableId) {
            this.viewModel = (FollowListViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(61);
            this.requestRebind();
            b = true;
        }
        return b;
    }
}
