/*
 * Binds a search screen's result list to the load state of a paged search model. setVariable()
 * with ID 61 stores the model as searchState and sets bit 2, a change in the observed load-state
 * flow sets bit 1, and invalidateAll() sets bit 4. When any of these bits is set,
 * executeBindings() reads searchState.loadStateFlow and registers it as observed field 0, so later
 * emissions reach onFieldChange(). It then passes the flow's current value to
 * resultList.onLoadingStateChanged(). The constructor forwards views that were already found to
 * the superclass and makes no invalidateAll() call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsIcon;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.channels.SearchViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import loading.LoadState;

public final class ContentListBinding extends BaseContentBinding {

    /**
     * Maps view IDs to slots 2 to 19; the same table is also exposed as viewIds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings() is false until a variable is set, the flow changes or
     * invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362132, 2);
        sViewsWithIds.put(2131364748, 3);
        sViewsWithIds.put(2131362436, 4);
        sViewsWithIds.put(2131362339, 5);
        sViewsWithIds.put(2131364188, 6);
        sViewsWithIds.put(2131364189, 7);
        sViewsWithIds.put(2131365858, 8);
        sViewsWithIds.put(2131365307, 9);
        sViewsWithIds.put(2131364712, 10);
        sViewsWithIds.put(2131364096, 11);
        sViewsWithIds.put(2131364126, 12);
        sViewsWithIds.put(2131365506, 13);
        sViewsWithIds.put(2131364630, 14);
        sViewsWithIds.put(2131364200, 15);
        sViewsWithIds.put(2131365993, 16);
        sViewsWithIds.put(2131364113, 17);
        sViewsWithIds.put(2131364472, 18);
        sViewsWithIds.put(2131364471, 19);
    }
    public ContentListBinding(View view, LinearLayout linearLayout, LinearLayout linearLayout2,
                              LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
                              ConstraintLayout constraintLayout, MaterialCardView materialCardView, MaterialTextView materialTextView,
                              MaterialTextView materialTextView2, TeviButton teviButton, TeviSearchViewNew teviSearchViewNew,
                              TeviRecyclerView resultList, TeviRecyclerView recentList, TeviRecyclerView suggestionList,
                              DsIcon dsIcon,
Object component) {
        super(view, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, constraintLayout, materialCardView,
              materialTextView, materialTextView2, teviButton, teviSearchViewNew, resultList,recentList,suggestionList, dsIcon,  component);
    }


    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one model even if setVariable() runs
        // meanwhile.
        PagedListViewModel searchState = this.searchState;
        LoadState searchStateLoadState = null;
        StateFlow hasStateFlow = null;

        // Mask 7 covers bit 1 (flow changed), bit 2 (searchState set) and bit 4 (full rebind from
        // invalidateAll()).
        if ((dirtyFlags & 7) != 0) {
            if(searchState!=null){
                hasStateFlow = searchState.loadStateFlow;
            }
            // Also called with null, so a null model, or a model without a flow, leaves no flow
            // registered on field 0; a new flow replaces the old registration.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this,0, hasStateFlow);
            if (hasStateFlow != null) {
                // StateFlow is raw here, so the value is cast; a null model or flow leaves the
                // state null.
                searchStateLoadState = (LoadState) hasStateFlow.getValue();
            }

        }
        if ((dirtyFlags & 7) != 0) {
            // Example: setting a new searchState gives flags 2, and 2 & 7 = 2, so the list
            // receives the new flow's current state, or null if there is no flow.
            resultList.onLoadingStateChanged(searchStateLoadState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
             }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces every masked branch in executeBindings() to run once.
            mDirtyFlags = 0x4L;
         }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the load-state flow registered in executeBindings().
                return onChangeSearchStateLoadStateFlow((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchStateLoadStateFlow(StateFlow searchStateLoadStateFlow, int fieldId) {
        // Only field ID 0 counts as a change; any other ID returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (61 == variableId) {
                // Stored in the field that executeBindings() reads; a value that is not a
                // SearchViewModel fails this cast.
                this.searchState = (SearchViewModel) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(61);
                requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = sViewsWithIds;
}
