/*
 * Binds a tabbed, pull-to-refresh list to a MembershipTabsViewModel by observing three of its
 * StateFlows: refreshing, load state and has-more. Their values go to the swipe layout's spinner,
 * the recycler list's loading state and a LinearLayout's visibility. Each flow sets its own bit in
 * pendingFlags, and executeBindings rereads only flows whose bits are set. Bit 8 marks a new view
 * model and bit 16 a full invalidate, and either one makes all three flows be re-registered and
 * reapplied.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.callbacks.ViewHelpers;
import app.minigame2.RefreshListener;
import app.subscription.MembershipTabsViewModel;
import app.ui.binding.RefreshCallback;
import loading.LoadState;
import kotlinx.coroutines.flow.StateFlow;

public final class TabbedListBinding extends CardHeaderBinding implements RefreshCallback {
    public static final SparseIntArray viewIndexes;
    public long pendingFlags;
    public final RefreshListener refreshListener;
    public MembershipTabsViewModel viewModel;

    static {
        // Covers slots 4 to 8 of the nine slots the public constructor asks mapBindings for; slots
        // 0 to 3 are not listed here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.segmentedControlLeft, 4);
        sparseIntArray.put(R.id.segmentedControlMiddle, 5);
        sparseIntArray.put(R.id.segmentedControlRight, 6);
        sparseIntArray.put(R.id.searchInput, 7);
        sparseIntArray.put(2131365719, 8);
    }

    /**
     * Builds the nine-slot view array before the super call can run, then hands it to the private
     * constructor, which casts each slot.
     */
    public TabbedListBinding(View view) {
        this(view, mapBindings(null, view, 9, null, viewIndexes));
    }

    private TabbedListBinding(View view, Object[] os) {
        // Slot 3 goes on as the LinearLayout, slot 2 as the recycler list and slot 1 as the swipe
        // layout. Later code reads them back through card, imageCard and rightProfileCard with the
        // same casts.
        super(null, view, (LinearLayout) os[3], (TeviRecyclerView) os[2], (SwipeRefreshLayout) os[1]);
        // Inflates the 9 views into one array, using viewIndexes for the untagged ones.
        // Unbound views; the casts only check the mapped view types
        ShapeableImageView searchImage = (ShapeableImageView) os[7];
        TabItem middleTab = (TabItem) os[5];
        TabItem rightTab = (TabItem) os[6];
        TabLayout tabLayout = (TabLayout) os[4];
        MaterialTextView titleText = (MaterialTextView) os[8];
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 16.
        this.pendingFlags = -1L;
        this.card.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        ((TeviRecyclerView) this.imageCard).setTag(null);
        this.rightProfileCard.setTag(null);
        setRootTag(view);
        this.refreshListener = new RefreshListener(this, 14);
        // Runs last, after every field is set. It leaves only bit 16 pending, so the first pass
        // installs refreshListener and, since 25, 26 and 28 all contain 16, reads every flow.
        invalidateAll();
    }

    @Override
    public final void onRefresh() {
        // With no view model, a pull does nothing.
        PagedListViewModel membershipTabsViewModel = (MembershipTabsViewModel) this.viewModel;
        if (membershipTabsViewModel != null) {
            membershipTabsViewModel.refresh();
        }
    }

    private boolean onChangeViewModelHasMoreState(StateFlow observableState, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false. Bit 4 then marks
        // has-more for rereading.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelLoadStateFlow(StateFlow observableState, int fieldId) {
        // Same rule; a load-state change sets bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshingState(StateFlow observableState, int fieldId) {
        // Same rule; a refreshing change sets bit 1, so the next pass updates only the spinner.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        LoadState loadState;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        PagedListViewModel membershipTabsViewModel = (MembershipTabsViewModel) this.viewModel;
        boolean refreshing = false;
        Boolean hasMore = null;
        // The masks are 25 = 16|8|1 (refreshing), 26 = 16|8|2 (load state), 28 = 16|8|4 (has-more)
        // and 31 (any of them). A refreshing emission leaves only bit 1, so only the first block
        // and the final setRefreshing run. The null loadState and hasMore are never applied.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                StateFlow refreshingState = membershipTabsViewModel != null ? membershipTabsViewModel.refreshingState : null;
                // Re-registering slot 0 moves the observer to the current view model's flow, or
                // drops it when the flow or view model is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshingState);
                // safeUnbox turns a null Boolean into false, so with no view model the spinner is
                // switched off.
                refreshing = ViewDataBinding.safeUnbox(refreshingState != null ? (Boolean) refreshingState.getValue() : null);
            }
            if ((dirtyFlags & 26) != 0) {
                StateFlow loadStateFlow = membershipTabsViewModel != null ? membershipTabsViewModel.loadStateFlow : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadStateFlow);
                if (loadStateFlow != null) {
                    loadState = (LoadState) loadStateFlow.getValue();
                } else {
                    loadState = null;
                }
            } else {
                loadState = null;
            }
            if ((dirtyFlags & 28) != 0) {
                StateFlow hasMoreState = membershipTabsViewModel != null ? membershipTabsViewModel.hasMoreState : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, hasMoreState);
                if (hasMoreState != null) {
                    hasMore = (Boolean) hasMoreState.getValue();
                }
            }
        } else {
            loadState = null;
        }
        if ((dirtyFlags & 28) != 0) {
            ViewHelpers.setVisibleIfTrue((LinearLayout) this.card, hasMore);
        }
        if ((dirtyFlags & 26) != 0) {
            ((TeviRecyclerView) this.imageCard).onLoadingStateChanged(loadState);
        }
        // Bit 16 comes only from invalidateAll, so the listener is installed on that pass and not
        // on each view model change.
        if ((dirtyFlags & 16) != 0) {
            ((SwipeRefreshLayout) this.rightProfileCard).setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 25) != 0) {
            ((SwipeRefreshLayout) this.rightProfileCard).setRefreshing(refreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelRefreshingState((StateFlow) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelLoadStateFlow((StateFlow) obj, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelHasMoreState((StateFlow) obj, fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 61 is accepted. Setting it marks bit 8, announces property 61 and asks
        // for a rebind, which re-registers all three flows against the new view model.
        if (61 != variableId) {
            return false;
        }
        this.viewModel = (MembershipTabsViewModel) variable;
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
