/*
 * Binds a 15-slot list layout to an AffiliateProgramViewModel given as variable id 62 and observes
 * its loadStateFlow. Setting the view model sets bit 2; executeBindings then registers the flow at
 * local field 0 and passes its current value to resultList.onLoadingStateChanged. Each later value
 * from the flow sets bit 1 through onFieldChange and runs the same path. A full invalidate (bit 4)
 * also applies a drawable to the bottom bar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import loading.LoadState;
import affiliate.program.AffiliateProgramViewModel;

public final class ToolbarListBinding2 extends SearchListBinding4 {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final LinearLayout bottomBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 3 to 14 are found by view id; slots 0 to 2 are absent from this map.
        sparseIntArray.put(2131365174, 3);
        sparseIntArray.put(2131365540, 4);
        sparseIntArray.put(2131365982, 5);
        sparseIntArray.put(2131362466, 6);
        sparseIntArray.put(2131365826, 7);
        sparseIntArray.put(2131365417, 8);
        sparseIntArray.put(2131362802, 9);
        sparseIntArray.put(2131362707, 10);
        sparseIntArray.put(2131363302, 11);
        sparseIntArray.put(2131365705, 12);
        sparseIntArray.put(2131365471, 13);
        sparseIntArray.put(2131363569, 14);
    }
	
    /**
     * Snapshots and clears the flags under the lock. 7 & j is nonzero for any of the three bits:
     * after setVariable alone the flags are 2, so the flow is registered again and read, while 4 &
     * 2 is 0 and the drawable is not reapplied.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        LoadState loadState;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PagedListViewModel pagedListViewModel = this.viewModel;
        long j2 = 7 & j;
        if (j2 != 0) {
            StateFlow liveDataHolder = null;
            // With no view model the holder stays null, so updateStateFlowRegistration drops any
            // earlier registration at local field 0 and the list receives a null load state.
            if (pagedListViewModel != null) {
                liveDataHolder = pagedListViewModel.loadStateFlow;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataHolder);
            loadState = liveDataHolder != null ? (LoadState) liveDataHolder.getValue() : null;
        } else {
            loadState = null;
        }
        if ((j & 4) != 0) {
            LinearLayout linearLayout = this.bottomBar;
            BindingAdapters.setDrawables(linearLayout, ResourceUtils.getDrawableCompat(linearLayout, 2131165412), null, null, null, null);
        }
        if (j2 != 0) {
            this.resultList.onLoadingStateChanged(loadState);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Bit 4 alone reapplies the bottom bar drawable, and 7 & 4 is nonzero, so a full invalidate
     * also refreshes the load state.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the registered load-state flow, is observed; a whole-object change
     * (field id 0) sets bit 1 and returns true so a rebind follows.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        StateFlow stateSource = (StateFlow) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Only id 62 is accepted; the cast needs an AffiliateProgramViewModel, so another type throws
     * ClassCastException before the flags change.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        if (62 != i) {
            return false;
        }
        this.viewModel = (AffiliateProgramViewModel) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(62);
        requestRebind();
        return true;
    }

    public ToolbarListBinding2(View view) {
        this(view, mapBindings(null, view, 15, null, viewsWithIds));
    }

    private ToolbarListBinding2(View view, Object[] views) {
        super(null, view, (ConstraintLayout) views[10], (ShapeableImageView) views[11], (ShapeableImageView) views[14], (TeviRecyclerView) views[2], (DsAppBar) views[3], (MaterialTextView) views[13], (MaterialTextView) views[12]);
        MaterialCardView materialCardView = (MaterialCardView) views[6];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[10];
        TeviDivider teviDivider = (TeviDivider) views[9];
        ShapeableImageView shapeableImageView = (ShapeableImageView) views[11];
        ShapeableImageView shapeableImageView2 = (ShapeableImageView) views[14];
        TeviRecyclerView teviRecyclerView = (TeviRecyclerView) views[2];
        DsAppBar dsAppBar = (DsAppBar) views[3];
        MaterialTextView materialTextView = (MaterialTextView) views[8];
        MaterialTextView materialTextView2 = (MaterialTextView) views[13];
        MaterialTextView materialTextView3 = (MaterialTextView) views[4];
        MaterialTextView materialTextView4 = (MaterialTextView) views[12];
        MaterialTextView materialTextView5 = (MaterialTextView) views[7];
        MaterialTextView materialTextView6 = (MaterialTextView) views[5];

        // -1 marks every bit until invalidateAll below replaces it with 4, which also falls inside
        // the 7 mask, so the first pass both registers the flow and sets the drawable.
        this.dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) views[1];
        this.bottomBar = linearLayout;
        linearLayout.setTag(null);
        this.resultList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
