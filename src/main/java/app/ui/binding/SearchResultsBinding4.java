/*
 * Feeds a search screen's load state into list1. The view model's loadStateFlow is registered
 * under local id 0, and its emissions set bit 1 through onFieldChange. The next executeBindings
 * reads the current LoadState and passes it to list1.onLoadingStateChanged. Setting the view model
 * sets bit 2 and invalidateAll sets bit 4. The load state is the only bound value, so every dirty
 * bit leads to the same read.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsIcon;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import loading.LoadState;
import app.channels.SearchViewModel;

public final class SearchResultsBinding4 extends SearchScreenBinding5 {
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 is the load-state flow, 2 the view model and 4 a full rebind.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PagedListViewModel pagedListViewModel = this.viewModel;
        // 7 covers all three bits, so any change re-reads the flow. For example, after
        // invalidateAll dirtyFlags is 4, and 4 & 7 is 4.
        long j = dirtyFlags & 7;
        LoadState loadState = null;
        if (j != 0) {
            StateFlow loadStateFlow;
            if (pagedListViewModel != null) {
                loadStateFlow = pagedListViewModel.loadStateFlow;
            } else {
                loadStateFlow = null;
            }
            // Registering on every pass makes the current view model's flow the one that is
            // observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadStateFlow);
            if (loadStateFlow != null) {
                loadState = (LoadState) loadStateFlow.getValue();
            }
        }
        if (j != 0) {
            // loadState is null when there is no view model or flow, and list1 receives that null.
            this.list1.onLoadingStateChanged(loadState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the load-state flow, is ever registered by this class.
        if (localFieldId != 0) {
            return false;
        }
        if (onChangeViewModelLoadStateFlow((StateFlow) object, fieldId)) {
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadStateFlow(StateFlow observableState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 61 is the binding variable id of the view model
        if (61 != variableId) {
            return false;
        }
        // The field holds a PagedListViewModel, but only a SearchViewModel is accepted here; any
        // other object throws ClassCastException.
        this.viewModel = (SearchViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }

    public SearchResultsBinding4(View root, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, ConstraintLayout constraintLayout, MaterialCardView materialCardView, MaterialTextView materialTextView1, MaterialTextView materialTextView2, TeviButton teviButton, TeviSearchViewNew teviSearchViewNew, TeviRecyclerView teviRecyclerView1, TeviRecyclerView teviRecyclerView2, TeviRecyclerView teviRecyclerView3, DsIcon dsIcon, Object component) {
        // Receives views that are already found and forwards them to the superclass unchanged.
        super(root, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, constraintLayout, materialCardView, materialTextView1, materialTextView2, teviButton, teviSearchViewNew, teviRecyclerView1, teviRecyclerView2, teviRecyclerView3, dsIcon, component);
    }

    static {
        // Maps view ids to binding slots 2 to 19.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363386, 2);
        viewIdMap.put(2131364748, 3);
        viewIdMap.put(2131362436, 4);
        viewIdMap.put(2131362339, 5);
        viewIdMap.put(2131364188, 6);
        viewIdMap.put(2131364189, 7);
        viewIdMap.put(2131365858, 8);
        viewIdMap.put(2131365307, 9);
        viewIdMap.put(2131364712, 10);
        viewIdMap.put(2131364096, 11);
        viewIdMap.put(2131364126, 12);
        viewIdMap.put(2131365506, 13);
        viewIdMap.put(2131364630, 14);
        viewIdMap.put(2131364200, 15);
        viewIdMap.put(2131365993, 16);
        viewIdMap.put(2131364113, 17);
        viewIdMap.put(2131364472, 18);
        viewIdMap.put(2131364471, 19);
    }
}
