/*
 * Binds a swipe-to-refresh list screen to a PppFeeViewModel set as variable 61, and owns an
 * included header binding. The view model's refreshingState flow drives the refresh indicator, the
 * swipe gesture goes to a RefreshListener, and onDismiss asks the view model to refresh. Four
 * dirty bits are used: 1 for a refreshingState emission, 2 for a change on the header, 4 for a new
 * view model and 8 from invalidateAll. Pending state, invalidation, lifecycle owner and each
 * executeBindings pass are also passed on to the header.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.cashout.ui.PppFeeViewModel;
import app.minigame2.RefreshListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.DismissCallback;

public final class RefreshListBinding4 extends AbstractRefreshListBinding implements DismissCallback {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    public final RefreshListener refreshListener;

    static {
        IncludedLayouts layoutIncludes = new IncludedLayouts(7);
        includes = layoutIncludes;
        // Slot 0 includes the viewholder_ppp layout, placed at slot 2 of the mapped array.
        layoutIncludes.setIncludes(0, new String[]{"viewholder_ppp"}, new int[]{2}, new int[]{2131559649});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131365174, 3);
        viewIndexes.put(2131365784, 4);
        viewIndexes.put(2131364625, 5);
        viewIndexes.put(2131364113, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the included header also counts as pending here.
        return this.header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // The header is invalidated too, so the executeBindingsOn call at the end of the next pass
        // rebinds it fully.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the refreshingState flow registered in executeBindings; local field 1
        // is a PostButtonsBinding.
        if (localFieldId == 0) {
            return onChangeHeader((StateFlow) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeHeader((PostButtonsBinding) object, fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so its own observers follow this lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    public RefreshListBinding4(View view) {
        // 7 slots: root, refresh layout, header include and the four keyed views.
        this(view, mapBindings(null, view, 7, includes, viewIndexes));
    }

    private RefreshListBinding4(View view, Object[] objArr) {
        super(null, view, (PostButtonsBinding) objArr[2], (LinearLayout) objArr[6], (TeviRecyclerView) objArr[5], (SwipeRefreshLayout) objArr[1], (DsAppBar) objArr[3], (MaterialTextView) objArr[4]);
        this.dirtyFlags = -1L;
        // Created once, so the same listener is attached on every full rebind.
        this.refreshListener = new RefreshListener(this, 14);
        // The included header binding is owned by this binding
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((LinearLayout) objArr[0]).setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeHeader(StateFlow observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeader(PostButtonsBinding postButtonsBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onDismiss() {
        // Does nothing when no view model has been set.
        PagedListViewModel pagedListViewModel = this.viewModel;
        if (pagedListViewModel != null) {
            pagedListViewModel.refresh();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        Boolean refreshingValue;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PagedListViewModel pagedListViewModel = this.viewModel;
        boolean refreshing = false;
        // 13 is 8|4|1: a full invalidate, a new view model or a flow emission re-reads
        // refreshingState, while a header change alone (bit 2) does not.
        if ((dirty & 13) != 0) {
            StateFlow liveDataHolder = pagedListViewModel != null ? pagedListViewModel.refreshingState : null;
            // Ties the current flow, or null without a view model, to local field 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataHolder);
            if (liveDataHolder != null) {
                refreshingValue = (Boolean) liveDataHolder.getValue();
            } else {
                refreshingValue = null;
            }
            // safeUnbox turns a missing view model, flow or value into false, so the indicator is
            // turned off in those cases.
            refreshing = safeUnbox(refreshingValue);
        }
        // The listener is attached only on a full invalidate, since it never changes.
        if ((dirty & 8) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirty & 13) != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // Runs the header's pending bindings after this binding's own, on every pass.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (61 != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException here.
        this.viewModel = (PppFeeViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
