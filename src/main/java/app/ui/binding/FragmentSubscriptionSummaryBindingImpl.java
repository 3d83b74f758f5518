/*
 * Binds a subscription summary layout whose four text views show formatted strings from the
 * SubscriptionSummaryModel held in the EventViewModel's _state StateFlow. Two paths request work
 * by setting a bit in mDirtyFlags: setVariable, when a new view model arrives, and onFieldChange
 * through onChangeViewModelStateFlow, when the registered flow reports a change. Each path then
 * requests a rebind. executeBindings takes and clears the bits, registers the flow again, reads
 * its current value and writes all four texts. mDirtyFlags is the state these paths share, and
 * every read or write of it is guarded by synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.SubscriptionSummaryModel;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.subscription.EventViewModel;

public final class FragmentSubscriptionSummaryBindingImpl extends RefreshBinding  {

    /**
     * Keys are view ids and values are slots in the array mapBindings fills; the constructor reads
     * only slots 0 to 4, so slots 5 to 24 are filled but not read here.
     */
    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365174, 5);
        sViewsWithIds.put(2131365082, 6);
        sViewsWithIds.put(2131362718, 7);
        sViewsWithIds.put(2131363338, 8);
        sViewsWithIds.put(2131364225, 9);
        sViewsWithIds.put(2131365371, 10);
        sViewsWithIds.put(2131362691, 11);
        sViewsWithIds.put(2131365227, 12);
        sViewsWithIds.put(2131363500, 13);
        sViewsWithIds.put(2131362734, 14);
        sViewsWithIds.put(2131365712, 15);
        sViewsWithIds.put(2131362712, 16);
        sViewsWithIds.put(2131365474, 17);
        sViewsWithIds.put(2131363715, 18);
        sViewsWithIds.put(2131362763, 19);
        sViewsWithIds.put(2131366224, 20);
        sViewsWithIds.put(2131363692, 21);
        sViewsWithIds.put(2131362342, 22);
        sViewsWithIds.put(2131365489, 23);
        sViewsWithIds.put(2131362169, 24);
    }
    public final MaterialTextView mboundView1;
    public final MaterialTextView mboundView2;

    public FragmentSubscriptionSummaryBindingImpl(View root) {
        // 25 is the array size, which covers slots 0 to 24 and so the highest slot listed in
        // sViewsWithIds.
        this(root, mapBindings(null, root, 25, null, sViewsWithIds));
    }

    private FragmentSubscriptionSummaryBindingImpl(View root,Object[] bindings) {
        // Slots 3 and 4 go to the superclass as contentView and refreshLayout; the
        // MaterialTextView casts on those fields later in this class depend on the types passed
        // here.
        super(null, root, ((MaterialTextView)bindings[3]), ((MaterialTextView)bindings[4]));
        ((MaterialTextView) this.contentView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        ((MaterialTextView) this.refreshLayout).setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees the invalidate bit and fills all four texts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced; 0x4 still lies inside
                // the 0x7 mask, so a full rebind follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bits are cleared only in executeBindings, so any set bit means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 61 is the binding variable id of the view model
        if (61 == variableId) {
            // Any other variable id leaves the binding unchanged and is reported with false.
            this.viewModel = (EventViewModel) variable;
            synchronized(this) {
                // Bit 0x2 marks a new view model, so executeBindings reads _state from it again
                // and re-registers that flow.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(61);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot the StateFlow is registered under in executeBindings; any
        // other id is not handled and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateFlow((Object) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateFlow(Object ViewModelStateFlow, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next executeBindings read the flow's current value again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the rebind sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventViewModel viewModel = (EventViewModel) this.viewModel;
        StateFlow viewModelStateFlowLiveData = null;
        SubscriptionSummaryModel viewModelStateFlowValue = null;
        java.lang.String viewModelStateFlowValueActiveSubCountFormat = null;
        java.lang.String viewModelStateFlowValueNewSubCountFormat = null;
        java.lang.String viewModelStateFlowValueBasePriceFormat = null;
        java.lang.String viewModelStateFlowValueEstimatedEarningString = null;

        // 0x7 covers all three bits, so any change, for example an emission that sets only 0x1,
        // reads the value again and rewrites all four texts.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.stateFlow
                    // This version's view model holds its one state in _state.
                    viewModelStateFlowLiveData = viewModel._state;
                }
                // Registers the flow under local field id 0, which onFieldChange maps to
                // onChangeViewModelStateFlow; with a null view model a null flow is passed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStateFlowLiveData);


                if (viewModelStateFlowLiveData != null) {
                    // read the current value of viewModel.stateFlow
                    viewModelStateFlowValue = (SubscriptionSummaryModel) viewModelStateFlowLiveData.getValue();
                }


                // If the view model, the flow or its value is null, the four strings stay null and
                // null is written to each text view.
                if (viewModelStateFlowValue != null) {
                    // read viewModel.stateFlow.getValue().activeSubCountFormat()
                    viewModelStateFlowValueActiveSubCountFormat = viewModelStateFlowValue.activeSubCountFormat();
                    // read viewModel.stateFlow.getValue().newSubCountFormat()
                    viewModelStateFlowValueNewSubCountFormat = viewModelStateFlowValue.newSubCountFormat();
                    // read viewModel.stateFlow.getValue().basePriceFormat()
                    viewModelStateFlowValueBasePriceFormat = viewModelStateFlowValue.basePriceFormat();
                    // read viewModel.stateFlow.getValue().estimatedEarningString()
                    viewModelStateFlowValueEstimatedEarningString = viewModelStateFlowValue.estimatedEarningString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The estimated earning goes to contentView and the base price to refreshLayout, the
            // two views the constructor passed to the superclass.
            TextViewBindingAdapter.setText((MaterialTextView) this.contentView, viewModelStateFlowValueEstimatedEarningString);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelStateFlowValueActiveSubCountFormat);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelStateFlowValueNewSubCountFormat);
            TextViewBindingAdapter.setText((MaterialTextView) this.refreshLayout, viewModelStateFlowValueBasePriceFormat);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
