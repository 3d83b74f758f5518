/*
 * Binds a list screen to a SpaceListViewModel. A swipe-refresh layout follows a refreshing flag,
 * the recycler view receives the load state, and a warning card is shown when the sorted list is
 * empty and nothing is loading. It also hosts an included layout binding, emptyState, and forwards
 * its own invalidation, pending-state checks, lifecycle owner and binding passes to it. Three
 * StateFlows from the data model own bits 0x2, 0x4 and 0x8 in mDirtyFlags, while the included
 * binding owns 0x1, the data model 0x20 and full invalidation 0x40. executeBindings() takes the
 * bits under the lock and updates only the views they cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.feed7.PostFeedViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import loading.LoadState;
import app.space2.SpaceListViewModel;
import app.callbacks.ViewHelpers;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import java.util.List;

public final class ListScreenBinding12 extends RecyclerListBinding4 {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1;
    public final LinearLayout warningCard;

    
    static {
        (INCLUDES = new IncludedLayouts(8)).setIncludes(0, new String[] { "layout_ds_notification_warning_card" }, new int[] { 4 }, new int[] { 2131559287 });
        // Id-mapped views take slots 5 to 7; with the include in slot 4 and tagged views in slots
        // 0 to 3, that makes the 8 slots passed to mapBindings().
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (VIEWS_WITH_IDS = sparseIntArray).put(2131362012, 5);
        sparseIntArray.put(2131364472, 6);
        sparseIntArray.put(2131364471, 7);
    }

    public ListScreenBinding12(final View view) {
        this(view, mapBindings(null, view, 8, ListScreenBinding12.INCLUDES, ListScreenBinding12.VIEWS_WITH_IDS));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private ListScreenBinding12(final View view, final Object[] bindings) {
        // Slot 5 becomes the app bar, slot 4 the included binding, and slots 0 to 2 the root,
        // refresh and recycler views; slot 3 is kept by this class as warningCard.
        super(null, view, (DsAppBar)bindings[5], (ButtonItemBinding3)bindings[4], (ConstraintLayout)bindings[0], (TeviRecyclerView)bindings[2], (SwipeRefreshLayout)bindings[1]);
        final n_2 emptyState = this.emptyState;
        if (emptyState != null) {
            // Makes this binding the container of the included binding.
            setContainedBinding(emptyState);
        }
        this.rootLayout.setTag((Object)null);
        this.warningCard = (LinearLayout)bindings[3];
        this.warningCard.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.refreshLayout.setTag((Object)null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long mDirtyFlags;
        // Copying and zeroing in one locked step means a change that arrives mid-pass sets a new
        // bit and triggers another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SpaceListViewModel dataModel = this.dataModel;
        boolean showWarning = false;
        List list = null;
        StateFlow loadStateFlow = null;
        boolean w;
        LoadState loadState;
        boolean b3;
        // 0x6E = 0x40 | 0x20 | 0x8 | 0x4 | 0x2, and each StateFlow is read when its own bit, the
        // data-model bit or the invalidation bit is set.
        if ((0x6EL & mDirtyFlags) != 0L) {
            if ((mDirtyFlags & 0x62L) != 0x0L) {
                final StateFlow refreshingState = (dataModel != null) ? dataModel.refreshingState : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, refreshingState);
                w = safeUnbox((refreshingState != null) ? (Boolean)refreshingState.getValue() : null);
            }
            else {
                w = false;
            }
            if ((mDirtyFlags & 0x64L) != 0x0L) {
                loadStateFlow = (dataModel != null) ? dataModel.loadStateFlow : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loadStateFlow);
                if (loadStateFlow != null) {
                    loadState = (LoadState)loadStateFlow.getValue();
                }
                else {
                    loadState = null;
                }
            }
            else {
                loadState = null;
                loadStateFlow = null;
            }
            final long n3 = mDirtyFlags & 0x6CL;
            if (n3 != 0L) {
                final StateFlow debouncedSort = (dataModel != null) ? dataModel.getDebouncedSort() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, debouncedSort);
                if (debouncedSort != null) {
                    list = (List)debouncedSort.getValue();
                }
                // A null list counts as not empty, so no warning shows before the sort flow has a
                // list.
                if (list != null) {
                    b3 = list.isEmpty();
                }
                else {
                    b3 = false;
                }
                if (n3 != 0L) {
                    final long n4 = mDirtyFlags;
                    long n5;
                    if (b3) {
                        n5 = 256L;
                    }
                    else {
                        n5 = 128L;
                    }
                    // Only the local copy records the outcome, with 0x100 for an empty list and
                    // 0x80 otherwise; 0x100 gates the load-state check below.
                    mDirtyFlags = (n4 | n5);
                }
            }
            else {
                b3 = false;
            }
        }
        else {
            w = false;
            b3 = false;
            loadState = null;
        }
        boolean b2;
        // Worked example: with only 0x8 set and an empty list, the copy becomes 0x108. The 0x64
        // block was skipped, so the load state is fetched here and registered in slot 2, and if it
        // is not loading, showWarning becomes true.
        if ((mDirtyFlags & 0x100L) != 0x0L) {
            if (dataModel != null) {
                loadStateFlow = dataModel.loadStateFlow;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loadStateFlow);
            if (loadStateFlow != null) {
                loadState = (LoadState)loadStateFlow.getValue();
            }
            // A null load state is treated as not loading.
            b2 = !(loadState != null ? loadState.isLoading() : false);
        }
        else {
            b2 = false;
        }
        final long n6 = mDirtyFlags & 0x6CL;
        // The card is shown only when the list is empty and not loading; in every other case
        // covered by 0x6C it is hidden.
        if (n6 != 0L && b3) {
            showWarning = b2;
        }
        if (n6 != 0L) {
            ViewHelpers.setVisibleIfTrue(this.warningCard, showWarning);
        }
        if ((mDirtyFlags & 0x64L) != 0x0L) {
            // loadState is null here when the data model is null.
            this.recyclerView.onLoadingStateChanged(loadState);
        }
        if ((mDirtyFlags & 0x62L) != 0x0L) {
            this.refreshLayout.setRefreshing(w);
        }
        // The included binding is run on every pass, whatever this binding's bits are.
        executeBindingsOn(this.emptyState);
    }

    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40, which is in every mask, and invalidates the included binding as well.
            this.mDirtyFlags = 64L;
        }
        this.emptyState.invalidateAll();
        this.requestRebind();
    }

    
    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slots 1 to 3 match the updateStateFlowRegistration() calls in executeBindings(), and
        // slot 0 carries the included binding.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeViewModelDebouncedSort((StateFlow)o, n2);
            }
            case 2: {
                return this.onChangeViewModelLoadStateFlow((StateFlow)o, n2);
            }
            case 1: {
                return this.onChangeViewModelRefreshingState((StateFlow)o, n2);
            }
            case 0: {
                return this.onChangeViewModelDebouncedFilter((ButtonItemBinding3)o, n2);
            }
        }
    }

    private boolean onChangeViewModelDebouncedFilter(final ButtonItemBinding3 emptyStateView, final int n) {
        // Only field id 0 sets the bit; returning true lets the base binding schedule a rebind.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRefreshingState(final StateFlow observableState, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoadStateFlow(final StateFlow observableState, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDebouncedSort(final StateFlow observableState, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object baseViewModel) {
        // Id 12 returns true without storing the value or setting any bit, so it causes no rebind.
        if (12 == n) {
            final PostFeedViewModel feedViewModel = (PostFeedViewModel)baseViewModel;
            return true;
        }
        if (61 == n) {
            this.dataModel = (SpaceListViewModel)baseViewModel;
            synchronized (this) {
                // Bit 0x20 makes the next pass re-read and re-register all three StateFlows of the
                // new data model.
                this.mDirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(61);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
