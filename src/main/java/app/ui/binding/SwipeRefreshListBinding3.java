/*
 * Binds an event list screen's pull-to-refresh layout, list, header and empty view to a paged view
 * model. setVariable with id 61 stores the model and sets bit 0x8. executeBindings then
 * re-registers the model's three StateFlows as observed fields 0 to 2 and reads their current
 * values. onFieldChange turns later emissions into bits 0x1, 0x2 and 0x4, so only the dependent
 * views are rewritten. The refresh listener is attached on a full rebind, and onDismiss asks the
 * current model to refresh.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.callbacks.ViewHelpers;
import app.eventlist.EventListViewModel;
import app.minigame2.RefreshListener;
import app.ui.callbacks.DismissCallback;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import loading.LoadState;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import java.util.List;

public final class SwipeRefreshListBinding3 extends n_2 implements DismissCallback {
    public final LinearLayout emptyContainer;
    public final TeviRecyclerView recyclerView;
    public final MaterialTextView headerText;
    /**
     * Starts at -1 until invalidateAll replaces it with 0x10; the per-flow bits are set only by
     * onFieldChange.
     */
    public long mDirtyFlags;
    public EventListViewModel viewModel;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Built once with this binding and the id 14, and attached to the refresh layout on a full
     * rebind.
     */
    public final RefreshListener mCallback14;

    public SwipeRefreshListBinding3(View view) {
        this(view, mapBindings(null, view, 5, null, null));
    }

    private SwipeRefreshListBinding3(View view, Object[] views) {
        super(3, view, null);
        this.emptyContainer = (LinearLayout) views[4];
        this.recyclerView = (TeviRecyclerView) views[3];
        this.headerText = (MaterialTextView) views[1];
        this.mDirtyFlags = -1L;
        this.emptyContainer.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) views[2];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.headerText.setTag(null);
        this.setRootTag(view);
        // Created before invalidateAll, so it is set by the time a rebind attaches it.
        this.mCallback14 = new RefreshListener(this, 14);
        this.invalidateAll();
    }

    @Override
    public final void onDismiss() {
        // Read once into a local; with no view model set, dismissing does nothing.
        PagedListViewModel pagedListViewModel = this.viewModel;
        if (pagedListViewModel != null) {
            pagedListViewModel.refresh();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PagedListViewModel pagedListViewModel = this.viewModel;
        List<?> list = null;
        LoadState loadState = null;
        boolean refreshing;
        boolean notEmpty;
        boolean empty;
        // Bits 0x1-0x4 track the observed flows, 0x8 the view model, 0x10 a full rebind.
        if ((dirtyFlags & 0x1FL) != 0L) {
            // 0x19 is the refreshing bit plus the view-model and full-rebind bits, so a new model
            // re-reads this flow too; 0x1A and 0x1C do the same for the other two flows.
            if ((dirtyFlags & 0x19L) != 0L) {
                StateFlow refreshingState;
                if (pagedListViewModel != null) {
                    refreshingState = pagedListViewModel.refreshingState;
                } else {
                    refreshingState = null;
                }
                // Registers the flow as observed field 0, so its emissions reach onFieldChange() and set bit
                // 0x1. Passing null drops the previous observation.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshingState);
                // safeUnbox turns a missing flow or a null value into false, so the layout is told
                // it is not refreshing rather than failing on unboxing.
                refreshing = safeUnbox(refreshingState != null ? (Boolean) refreshingState.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 0x1AL) != 0L) {
                StateFlow loadStateFlow;
                if (pagedListViewModel != null) {
                    loadStateFlow = pagedListViewModel.loadStateFlow;
                } else {
                    loadStateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadStateFlow);
                if (loadStateFlow != null) {
                    loadState = (LoadState) loadStateFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x1CL) != 0L) {
                StateFlow itemsState;
                if (pagedListViewModel != null) {
                    itemsState = pagedListViewModel.itemsState;
                } else {
                    itemsState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemsState);
                if (itemsState != null) {
                    list = (List<?>) itemsState.getValue();
                }
                // A null list leaves both empty and notEmpty false, so all three views get false;
                // an empty list gives empty true and notEmpty false, and one item gives the
                // reverse.
                if (list != null) {
                    empty = list.isEmpty();
                } else {
                    empty = false;
                }
                notEmpty = !empty;
            } else {
                empty = false;
                notEmpty = false;
            }
        } else {
            refreshing = false;
            empty = false;
            notEmpty = false;
        }
        // Each group of writes uses the same mask as the values it depends on, so an emission from
        // one flow touches only its own views.
        if ((dirtyFlags & 0x1CL) != 0L) {
            ViewHelpers.setVisibleIfTrue(this.emptyContainer, empty);
            ViewHelpers.setVisibleIfTrue(this.recyclerView, notEmpty);
            ViewHelpers.setVisibleIfTrue(this.headerText, notEmpty);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Set only on a full rebind, since the listener never changes after construction.
            this.refreshLayout.setOnRefreshListener(this.mCallback14);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x1AL) != 0L) {
            // loadState stays null when there is no model or flow and is still passed on.
            this.recyclerView.onLoadingStateChanged(loadState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask above, so a full rebind re-registers all three flows and
            // rewrites every view.
            this.mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is one registered flow. Only field id 0 sets a bit: 0x1, 0x2 or 0x4
        // for fields 0, 1 or 2. Any other local field id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                object = (StateFlow) object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
            } else {
                object = (StateFlow) object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
            }
        } else {
            object = (StateFlow) object;
            if (fieldId != 0) return false;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Any other id returns false and leaves the stored model and flags untouched.
        if (61 != variableId) {
            return false;
        }
        // The cast throws if a different model type is passed. Null is accepted and clears all
        // three registrations on the next rebind.
        this.viewModel = (EventListViewModel) baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(61);
        this.requestRebind();
        return true;
    }
}
