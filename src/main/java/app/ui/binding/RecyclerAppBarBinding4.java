/*
 * Binds a list screen's load state to a view: the AffiliateProgramViewModel set as variable 61
 * supplies loadStateFlow, and its current LoadState is passed to setLoadState on divider. Three
 * dirty bits drive the work: 1 when the observed flow emits, 2 when the view model is set, and 4
 * from invalidateAll. executeBindings re-registers the flow and pushes its current value whenever
 * any of these bits is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import loading.LoadState;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import affiliate.program.AffiliateProgramViewModel;

public final class RecyclerAppBarBinding4 extends RecyclerAppBarBinding3 {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131365174, 2);
        viewIndexes.put(2131365540, 3);
        viewIndexes.put(2131365982, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, above the two bits that onFieldChange and setVariable use.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the flow registered in executeBindings, is observed.
        if (localFieldId != 0) {
            return false;
        }
        StateFlow observableField = (StateFlow) object;
        // Only fieldId 0 marks bit 1; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public RecyclerAppBarBinding4(View view) {
        // 5 slots: the root, the list and app bar read by the private constructor, plus keyed
        // slots 2 to 4.
        this(view, mapBindings(null, view, 5, null, viewIndexes));
    }

    private RecyclerAppBarBinding4(View view, Object[] objArr) {
        super(null, view, (TeviRecyclerView) objArr[1], (DsAppBar) objArr[2]);
        // -1 is replaced by 4 through invalidateAll below, so the first bind runs the full path.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.divider.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PagedListViewModel pagedListViewModel = this.viewModel;
        LoadState loadState = null;
        // 7 is 1|2|4, so a flow emission, a new view model or a full invalidate all refetch the
        // flow. For example, after setVariable only bit 2 is set, and 2 & 7 is nonzero.
        if ((dirty & 7) != 0) {
            StateFlow liveDataHolder = pagedListViewModel != null ? pagedListViewModel.loadStateFlow : null;
            // Ties the current flow, or null when there is no view model, to local field 0, the id
            // onFieldChange checks.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataHolder);
            if (liveDataHolder != null) {
                loadState = (LoadState) liveDataHolder.getValue();
            }
        }
        if ((dirty & 7) != 0) {
            // setLoadState ignores null (no view model or no flow) and otherwise records the state
            // and updates the loading row.
            this.divider.setLoadState(loadState);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (61 != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException here.
        this.viewModel = (AffiliateProgramViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Bit 2 is set before the rebind request so the next executeBindings reads the new model's
        // flow.
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
