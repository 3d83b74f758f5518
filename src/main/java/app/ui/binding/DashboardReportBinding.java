/*
 * Binds a pull-to-refresh list screen to a paged view model, so that the swipe layout's spinner
 * follows the view model's refreshingState flow. An included footer binding is rebound together
 * with this one. setVariable() stores the view model and raises a flag. executeBindings()
 * registers the flow as observed field 0, pushes its value to the refresh layout and then runs the
 * footer's own bindings. Flow emissions return through onFieldChange() as flag 0 and trigger the
 * next pass, while onDismiss() asks the current view model to refresh and does nothing when none
 * is set.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.ui.callbacks.DismissCallback;
import app.campaign.CampaignViewModel;
import app.minigame2.RefreshListener;

public final class DashboardReportBinding extends ScreenWithListBinding implements DismissCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 will hold the binding of the included layout, placed inside the view at slot 1;
        // the constructor casts it to SolidButtonBinding2 and uses it as the footer.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(1, new String[] {"item_try_dashboard_report"},
            new int[] {3},
            new int[] {2131559277});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365174, 4);
        sViewsWithIds.put(2131362749, 5);
        sViewsWithIds.put(2131362012, 6);
        sViewsWithIds.put(2131362626, 7);
        sViewsWithIds.put(2131365370, 8);
        sViewsWithIds.put(2131364210, 9);
        sViewsWithIds.put(2131365943, 10);
        sViewsWithIds.put(2131362737, 11);
        sViewsWithIds.put(2131366132, 12);
        sViewsWithIds.put(2131365355, 13);
        sViewsWithIds.put(2131366115, 14);
        sViewsWithIds.put(2131366131, 15);
        sViewsWithIds.put(2131365433, 16);
        sViewsWithIds.put(2131364625, 17);
        sViewsWithIds.put(2131364730, 18);
        sViewsWithIds.put(2131364113, 19);
        sViewsWithIds.put(2131364123, 20);
        sViewsWithIds.put(2131362167, 21);
    }
    // views
    public final FrameLayout contentFrame;
    // listeners
    public final RefreshListener onRefreshListener;

    public DashboardReportBinding(@androidx.annotation.NonNull View root) {
        this(root, mapBindings(null, root, 22, includes, sViewsWithIds));
    }
    private DashboardReportBinding(View root, Object[] bindings) {
        super(null, root, (TeviButtonSolidMain) bindings[21]
            , (ConstraintLayout) bindings[1]
            , (CoordinatorLayout) bindings[5]
            , (SolidButtonBinding2) bindings[3]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[9]
            , (TeviRecyclerView) bindings[17]
            , (NestedScrollView) bindings[18]
            , (SwipeRefreshLayout) bindings[2]
            , (DsAppBar) bindings[4]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[15]
            );
        this.root.setTag(null);
        // Registers the footer as a child of this binding; this step is skipped when the include
        // produced no binding.
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        onRefreshListener = new RefreshListener(this, 14);
        // Starts from the invalidate-all flag alone, so the first pass attaches the refresh
        // listener and reads the refreshing state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier flag with bit 0x8; that bit is inside the 0xd mask, so
                // the next pass redoes both the listener and the spinner state.
                mDirtyFlags = 0x8L;
        }
        // The footer keeps its own flags, so it must be invalidated separately.
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, even when this binding's own flags
        // are clear.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (61 == variableId) {
            this.viewModel = (CampaignViewModel) variable;
            synchronized(this) {
                // Flag 0x4 alone makes the next pass re-read refreshingState, since 0x4 & 0xd is
                // non-zero, while the listener step keyed on 0x8 is skipped.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the flow registered in executeBindings(); field 1 is handled as the
        // footer.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshingState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangefooterAction((SolidButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshingState(kotlinx.coroutines.flow.StateFlow ViewModelRefreshingState, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangefooterAction(SolidButtonBinding2 footerAction, int fieldId) {
        // Flag 0x2 lies outside both masks in executeBindings(), so a footer change touches none
        // of this binding's own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelRefreshingStateGetValue = null;
        boolean viewModelRefreshingStateSafeUnboxViewModelRefreshingStateGetValue = false;
        PagedListViewModel viewModel = this.viewModel;
        StateFlow viewModelRefreshingState = null;

        // Mask 0xd covers refreshingState, viewModel and invalidate-all; for example, after
        // setVariable() the flags are 0x4, and 0x4 & 0xd = 0x4, so the flow is read again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshingState
                    viewModelRefreshingState = viewModel.refreshingState;
                }
                // Registers refreshingState as observed field 0, routing its changes to flag 0 via
                // onFieldChange().
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRefreshingState);

                // When the view model or its flow is null, the value stays null and safeUnbox()
                // turns it into false, so the spinner is switched off.
                if (viewModelRefreshingState != null) {
                    // read viewModel.refreshingState.value
                    viewModelRefreshingStateGetValue = (Boolean) viewModelRefreshingState.getValue();
                }

                // read safeUnbox(viewModel.refreshingState.value)
                viewModelRefreshingStateSafeUnboxViewModelRefreshingStateGetValue = safeUnbox(viewModelRefreshingStateGetValue);
        }
        // The listener is a fixed object created in the constructor, so it is attached only on
        // invalidate-all.
        if ((dirtyFlags & 0x8L) != 0) {
            this.refreshLayout.setOnRefreshListener(this.onRefreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.refreshLayout.setRefreshing(viewModelRefreshingStateSafeUnboxViewModelRefreshingStateGetValue);
        }
        // Runs the footer's pending bindings after this binding's own views are set.
        executeBindingsOn(this.footer);
    }
    // callback impls
    @Override
    public final void onDismiss() {
        PagedListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshingState
        flag 1 (0x2L): footer
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
