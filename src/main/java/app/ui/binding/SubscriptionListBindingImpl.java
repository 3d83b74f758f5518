/*
 * Binds a subscription list screen in which four row layouts work as a single-choice selector,
 * four text views show counts from the selected plan, and a recycler view follows a load state.
 * Clicks go through IndexClickListener into onItemSelected, which posts a status string to
 * SubscriptionViewModel2. executeBindings reads three StateFlows from the view model,
 * selectedPlanFlow, activeStatusFlow and loadStateFlow, and registers them under local field ids
 * 0, 1 and 2. Their changes come back through onFieldChange as dirty bits. A separate mask for
 * each flow limits which views a pass touches. mDirtyFlags is shared by all these paths and is
 * guarded by synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.android.model.SubscriptionSummaryModel;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import loading.LoadState;
import app.subscription.SubscriptionViewModel2;

public final class SubscriptionListBindingImpl extends SwitchRowBinding2 implements IndexCallback {

    /**
     * Keys are view ids and values are slots 10 to 26 of the bindings array; the constructor reads
     * only slots 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366038, 10);
        sViewsWithIds.put(2131362202, 11);
        sViewsWithIds.put(2131365681, 12);
        sViewsWithIds.put(2131363997, 13);
        sViewsWithIds.put(2131365217, 14);
        sViewsWithIds.put(2131365216, 15);
        sViewsWithIds.put(2131363700, 16);
        sViewsWithIds.put(2131365713, 17);
        sViewsWithIds.put(2131365711, 18);
        sViewsWithIds.put(2131363575, 19);
        sViewsWithIds.put(2131365868, 20);
        sViewsWithIds.put(2131365867, 21);
        sViewsWithIds.put(2131363654, 22);
        sViewsWithIds.put(2131365299, 23);
        sViewsWithIds.put(2131365298, 24);
        sViewsWithIds.put(2131363370, 25);
        sViewsWithIds.put(2131365677, 26);
    }
    // listeners
    public final IndexClickListener mCallback21;
    public final IndexClickListener mCallback20;
    public final IndexClickListener mCallback19;
    public final IndexClickListener mCallback18;

    public SubscriptionListBindingImpl(View root) {
        // 27 is the array size, covering slots 0 to 26.
        this(root, mapBindings(null, root, 27, null, sViewsWithIds));
    }

    private SubscriptionListBindingImpl(View root,Object[] bindings) {
        // The casts on the superclass fields below rely on the widget types passed here; for
        // example, iconEnd is used as a TeviRecyclerView.
        super(null, root, ((ConstraintLayout)bindings[1]), ((ConstraintLayout)bindings[7]), ((ConstraintLayout)bindings[3]), ((ConstraintLayout)bindings[5]), ((TeviRecyclerView)bindings[9]), ((AppCompatTextView)bindings[2]), ((AppCompatTextView)bindings[8]), ((AppCompatTextView)bindings[4]), ((AppCompatTextView)bindings[6]));
        this.container.setTag(null);
        ((ConstraintLayout) this.action).setTag(null);
        ((ConstraintLayout) this.section).setTag(null);
        ((ConstraintLayout) this.icon).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TeviRecyclerView) this.iconEnd).setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.detailText.setTag(null);
        ((AppCompatTextView) this.trailingText).setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new IndexClickListener(this, 1);
        mCallback19 = new IndexClickListener(this, 2);
        mCallback20 = new IndexClickListener(this, 3);
        mCallback21 = new IndexClickListener(this, 4);
        // Must run after the four callbacks exist, since the 0x10 bit it sets is what attaches
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each of the masks 0x19, 0x1a and 0x1c, so the first pass reads
                // all three flows and sets every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
            this.model = (SubscriptionViewModel2) variable;
            synchronized(this) {
                // 0x8 also lies inside all three flow masks, so a new view model has all three
                // flows registered and read again, but it is outside 0x10, so the click listeners
                // are not attached again.
                mDirtyFlags |= 0x8L;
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
        // Local field ids 0, 1 and 2 match the registration slots used in executeBindings for
        // selectedPlanFlow, activeStatusFlow and loadStateFlow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPlanFlow((Object) object, fieldId);
            case 1 :
                return onChangeViewModelActiveStatusFlow((Object) object, fieldId);
            case 2 :
                return onChangeViewModelLoadStateFlow((Object) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property changed
    private boolean onChangeViewModelSelectedPlanFlow(Object ViewModelSelectedPlanFlow, int fieldId) {
        // Sets only bit 0x1, so the next pass reads the plan values again and leaves the status
        // and load state views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveStatusFlow(Object ViewModelActiveStatusFlow, int fieldId) {
        // Bit 0x2 limits the next pass to reading the status and setting the row selection.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStateFlow(Object ViewModelLoadStateFlow, int fieldId) {
        // Bit 0x4 limits the next pass to the load state sent to the recycler view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change that arrives mid-pass set a new bit
        // and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedPlanFlowValueCancelSubCountFormat = null;
        java.lang.String viewModelSelectedPlanFlowValueActiveSubCountFormat = null;
        SubscriptionViewModel2 viewModel = (SubscriptionViewModel2) this.model;
        java.lang.String viewModelSelectedPlanFlowValueNewSubCountFormat = null;
        StateFlow viewModelSelectedPlanFlowLiveData = null;
        boolean viewModelActiveStatusFlowIsSelectedNew = false;
        boolean viewModelActiveStatusFlowIsSelectedCanceled = false;
        java.lang.String viewModelActiveStatusFlowValue = null;
        StateFlow viewModelActiveStatusFlowLiveData = null;
        SubscriptionSummaryModel viewModelSelectedPlanFlowValue = null;
        boolean viewModelActiveStatusFlowIsSelectedActive = false;
        LoadState viewModelLoadStateFlowValue = null;
        java.lang.String viewModelSelectedPlanFlowValueReNewSubCountFormat = null;
        StateFlow viewModelLoadStateFlowLiveData = null;
        boolean viewModelActiveStatusFlowIsSelectedRenew = false;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x1 | 0x8 | 0x10; a status-only change with dirty 0x2 gives 0x2 & 0x19 =
                // 0, so the plan flow is not read and its texts are not rewritten.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPlanFlow
                        viewModelSelectedPlanFlowLiveData = viewModel.getSelectedPlanFlow();
                    }
                    // Runs even when the flow is null, as it is with a null view model.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelectedPlanFlowLiveData);


                    if (viewModelSelectedPlanFlowLiveData != null) {
                        // read the current value of viewModel.selectedPlanFlow
                        viewModelSelectedPlanFlowValue = (SubscriptionSummaryModel) viewModelSelectedPlanFlowLiveData.getValue();
                    }


                    // A null plan value leaves all four strings null, and the texts are then set
                    // to null.
                    if (viewModelSelectedPlanFlowValue != null) {
                        // read viewModel.getSelectedPlanFlow().getValue().activeSubCountFormat()
                        viewModelSelectedPlanFlowValueActiveSubCountFormat = viewModelSelectedPlanFlowValue.activeSubCountFormat();
                        // read viewModel.getSelectedPlanFlow().getValue().newSubCountFormat()
                        viewModelSelectedPlanFlowValueNewSubCountFormat = viewModelSelectedPlanFlowValue.newSubCountFormat();
                        // read viewModel.getSelectedPlanFlow().getValue().reNewSubCountFormat()
                        viewModelSelectedPlanFlowValueReNewSubCountFormat = viewModelSelectedPlanFlowValue.reNewSubCountFormat();
                        // read viewModel.getSelectedPlanFlow().getValue().cancelSubCountFormat()
                        viewModelSelectedPlanFlowValueCancelSubCountFormat = viewModelSelectedPlanFlowValue.cancelSubCountFormat();
                    }
                }
                // 0x1a is 0x2 | 0x8 | 0x10: a status change, a new view model or invalidateAll.
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeStatusFlow
                        viewModelActiveStatusFlowLiveData = viewModel.getActiveStatusFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelActiveStatusFlowLiveData);


                    if (viewModelActiveStatusFlowLiveData != null) {
                        // read the current value of viewModel.activeStatusFlow
                        viewModelActiveStatusFlowValue = (java.lang.String) viewModelActiveStatusFlowLiveData.getValue();
                    }


                    // the status is compared by value against the same literals passed to postMessage
                    viewModelActiveStatusFlowIsSelectedActive = "ACTIVE".equals(viewModelActiveStatusFlowValue);
                    // The equals checks match any equal string, including one built at run time;
                    // a null status selects no row.
                    viewModelActiveStatusFlowIsSelectedCanceled = "CANCELED".equals(viewModelActiveStatusFlowValue);
                    viewModelActiveStatusFlowIsSelectedRenew = "RE_NEW".equals(viewModelActiveStatusFlowValue);
                    // The four literals differ, so at most one of the four flags can be true.
                    viewModelActiveStatusFlowIsSelectedNew = "NEW".equals(viewModelActiveStatusFlowValue);
                }
                // 0x1c is 0x4 | 0x8 | 0x10: a load state change, a new view model or
                // invalidateAll.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadStateFlow
                        viewModelLoadStateFlowLiveData = viewModel.loadStateFlow;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLoadStateFlowLiveData);


                    if (viewModelLoadStateFlowLiveData != null) {
                        // read the current value of viewModel.loadStateFlow
                        viewModelLoadStateFlowValue = (LoadState) viewModelLoadStateFlowLiveData.getValue();
                    }
                }
        }
        // Only invalidateAll attaches listeners; flow changes and a new view model skip this.
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(mCallback18);
            ((ConstraintLayout) this.action).setOnClickListener(mCallback21);
            ((ConstraintLayout) this.section).setOnClickListener(mCallback19);
            ((ConstraintLayout) this.icon).setOnClickListener(mCallback20);
        }
        // Uses the same mask as the status read, so the flags are current whenever this runs; a
        // value of "NEW" selects section and deselects container, action and icon.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.container.setSelected(viewModelActiveStatusFlowIsSelectedActive);
            ((ConstraintLayout) this.action).setSelected(viewModelActiveStatusFlowIsSelectedCanceled);
            ((ConstraintLayout) this.section).setSelected(viewModelActiveStatusFlowIsSelectedNew);
            ((ConstraintLayout) this.icon).setSelected(viewModelActiveStatusFlowIsSelectedRenew);
        }
        // A null view model or flow passes null to onLoadingStateChanged.
        if ((dirtyFlags & 0x1cL) != 0) {

            ((TeviRecyclerView) this.iconEnd).onLoadingStateChanged(viewModelLoadStateFlowValue);
        }
        // Uses the plan mask, so these texts change only with the plan, a new view model or
        // invalidateAll; subtitle gets the active count and title gets the cancel count.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, viewModelSelectedPlanFlowValueActiveSubCountFormat);
            TextViewBindingAdapter.setText(this.title, viewModelSelectedPlanFlowValueCancelSubCountFormat);
            TextViewBindingAdapter.setText(this.detailText, viewModelSelectedPlanFlowValueNewSubCountFormat);
            TextViewBindingAdapter.setText((AppCompatTextView) this.trailingText, viewModelSelectedPlanFlowValueReNewSubCountFormat);
        }
    }
    // callback impls
    @Override
    public final void onItemSelected(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SubscriptionViewModel2 viewModel = (SubscriptionViewModel2) this.model;



        // Each case posts the same literal that executeBindings compares by value, so a click
        // selects its own row.
        switch(sourceId) {
            case 1: {

                // model is read once before the switch, and if it is null the click is ignored in
                // every case.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.postMessage("ACTIVE");
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.postMessage("NEW");
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.postMessage("RE_NEW");
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.postMessage("CANCELED");
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPlanFlow
        flag 1 (0x2L): viewModel.activeStatusFlow
        flag 2 (0x4L): viewModel.loadStateFlow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
