/*
 * Binds a paged list with pull to refresh to a PagedListViewModel. setVariable, invalidateAll and
 * onFieldChange set bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and re-reads only the holders whose bit, or the view-model or first-pass bit, is set.
 * Each holder read is re-registered as an observed StateFlow, so a later emission comes back
 * through onFieldChange as a dirty bit. A pull on the layout reaches onDismiss, which asks the
 * view model to refresh.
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

import app.base.PagedListViewModel;
import app.callbacks.ViewHelpers;
import app.minigame2.RefreshListener;
import app.ui.callbacks.DismissCallback;
import loading.LoadState;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds swipe_refresh_list_light_bg, the paged list with pull to refresh that the spotlight tab
 * (app.meeting.spotlight.SpotlightFragment) shows, to its PagedListViewModel. Bits 0x1, 0x2 and
 * 0x4 are the refreshing, load state and items holders, 0x8 the viewModel and 0x10 the first pass.
 */
public final class SwipeRefreshListLightBgBinding extends ListScreenBinding2 implements DismissCallback {

    /**
     * Maps view ids to slots 4, 5 and 6 of the bindings array, which the constructor casts to the
     * app bar and the two buttons.
     */
    public static final SparseIntArray VIEW_IDS;
    public final RefreshListener refreshListener;
    public PagedListViewModel listViewModel;
    /**
     * Guarded by this binding's monitor, because bits can be set from observer callbacks while a
     * rebind reads and clears them.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131365174, 4);
        VIEW_IDS.put(2131362185, 5);
        VIEW_IDS.put(2131362105, 6);
    }

    public SwipeRefreshListLightBgBinding(final View root) {
        this(root, mapBindings(null, root, 7, null, VIEW_IDS));
    }

    private SwipeRefreshListLightBgBinding(final View root, final Object[] bindings) {
        super(null, root, (TeviButton) bindings[6], (TeviButton) bindings[5], (LinearLayout) bindings[3],
                (TeviRecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (DsAppBar) bindings[4]);
        // Starts with every bit set, though invalidateAll below overwrites it with the first-pass
        // bit alone.
        this.dirtyFlags = -1L;
        this.llContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rvList.setTag(null);
        this.swipeRefresh.setTag(null);
        this.setRootTag(root);
        // Created once here but attached to swipeRefresh only on a first-pass rebind.
        this.refreshListener = new RefreshListener(this, 14);
        this.invalidateAll();
    }

    /** A pull reloads the list. */
    @Override
    public final void onDismiss() {
        // A pull before any view model is bound does nothing, and the spinner is left as the
        // layout set it.
        if (listViewModel != null) {
            listViewModel.refresh();
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock. A change that lands during the pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PagedListViewModel viewModel = this.listViewModel;
        boolean refreshing = false;
        LoadState loadState = null;
        boolean empty = false;
        // 0x19 is refreshing (0x1), viewModel (0x8) and first pass (0x10). A new view model sets
        // 0x8, so 0x8 & 0x19 is nonzero and the holder is re-read.
        if ((flags & 0x19L) != 0x0L) {
            StateFlow holder = viewModel != null ? viewModel.refreshingState : null;
            // Moves observed local field 0 onto the current holder, or clears it when the holder
            // is null. An emission then calls onFieldChange with local id 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, holder);
            // safeUnbox turns a missing holder or null value into false, so the spinner stops.
            refreshing = safeUnbox(holder != null ? (Boolean) holder.getValue() : null);
        }
        // 0x1a is the load-state bit 0x2 together with the view-model and first-pass bits.
        if ((flags & 0x1aL) != 0x0L) {
            StateFlow holder = viewModel != null ? viewModel.loadStateFlow : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, holder);
            loadState = holder != null ? (LoadState) holder.getValue() : null;
        }
        // 0x1c is the items bit 0x4 together with the view-model and first-pass bits.
        if ((flags & 0x1cL) != 0x0L) {
            StateFlow holder = viewModel != null ? viewModel.itemsState : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, holder);
            List items = holder != null ? (List) holder.getValue() : null;
            // A null list counts as neither empty nor filled.
            empty = items != null && items.isEmpty();
            // An empty list shows llContainer and passes false for swipeRefresh. A filled list
            // does the reverse, and a null list passes false to both.
            ViewHelpers.setVisibleIfTrue(this.llContainer, empty);
            ViewHelpers.setVisibleIfTrue(this.swipeRefresh, items != null && !empty);
        }
        // Uses the same mask as the read above, so loadState is fresh here; with no view model it
        // is null.
        if ((flags & 0x1aL) != 0x0L) {
            this.rvList.onLoadingStateChanged(loadState);
        }
        // Only a first pass has 0x10, so the listener is attached once per full invalidation.
        if ((flags & 0x10L) != 0x0L) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((flags & 0x19L) != 0x0L) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits, including the first-pass bit right after construction.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning replaces earlier bits instead of adding to them. Nothing is lost, since
            // every mask in executeBindings includes 0x10.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only field id 0 changes on local fields 0 to 2 count; anything else is left to the
        // caller.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Local id 1, the load-state holder, sets bit 0x2, so only that branch and the
            // spinner-independent ones re-run.
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 61 is the only variable this binding accepts; any other id returns false so the caller
        // knows it was not handled.
        if (61 != variableId) {
            return false;
        }
        this.listViewModel = (PagedListViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        // The property is announced before the rebind, so anything listening to this binding sees
        // the new view model.
        this.notifyPropertyChanged(61);
        this.requestRebind();
        return true;
    }
}
