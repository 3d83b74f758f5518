/*
 * Binds a pull-to-refresh list screen to a view model that exposes four StateFlows: refresh state,
 * load state, items, and a boolean flow that enables the button. setVariable and flow changes set
 * bits in mDirtyFlags and request a rebind. executeBindings() then takes and clears those bits
 * under the lock, re-reads and re-registers only the flows whose masks match, and pushes the
 * values into the refresh layout, list, empty container and button. onFieldChange maps the
 * registered slots back to bits, and onDismiss asks the view model to refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

import java.util.List;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.callbacks.ViewHelpers;
import loading.LoadState;
import app.meeting.spotlight.ListStateViewModel;
import app.minigame2.RefreshListener;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.DismissCallback;

public final class ListScreenBinding13 extends BaseBinding4 implements DismissCallback{
    /**
     * Maps two view ids to slots 5 and 6 of the seven-slot array that mapBindings fills. Slot 5
     * becomes the toolbar passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365174, 5);
        sViewsWithIds.put(2131364451, 6);
    }
    // views
    public final SwipeRefreshLayout refreshLayout;
    // listeners
    public final RefreshListener mRefreshListener;
    // Dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Seven is the slot count: five tagged views plus the two id-mapped ones.
     */
    public ListScreenBinding13(View root) {
        this(null, root, mapBindings(null, root, 7, null, sViewsWithIds));
    }
    /**
     * Slot order: 0 is the root ConstraintLayout, 1 the SwipeRefreshLayout, 2 the list, 3 the
     * container, 4 the button. The casts must match this order or construction throws
     * ClassCastException.
     */
    private ListScreenBinding13(Object bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root
              , (TeviButtonSolidMain) bindings[4]
              , (LinearLayout) bindings[3]
              , (ConstraintLayout) bindings[0]
              , (TeviRecyclerView) bindings[2]
              , (TeviToolBarDialog) bindings[5]
              );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.button.setTag(null);
        this.container.setTag(null);
        this.content.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshListener = new RefreshListener(this, 14);
        // Runs last, after every view and the refresh listener exist, because the first bind pass
        // touches all of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the initial-bind bit only. Every mask tested in executeBindings() includes
                // 0x20, so the whole layout is redrawn.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. Any set bit counts, including the 0x20
     * left by invalidateAll() before the first bind.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 61 is accepted. Any other id changes nothing and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Sets 0x10. Every flow mask in executeBindings() (0x31, 0x32, 0x34, 0x38) contains 0x10,
        // so a new view model re-reads and re-registers all four flows.
        if (61 == variableId) {
            // The cast throws ClassCastException if the value is not a ListStateViewModel. A null
            // value is stored as is, and every flow read then falls back to its default.
            this.viewModel = (ListStateViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the updateStateFlowRegistration calls in executeBindings(): isRefreshing, loading, dataList,
        // createVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((Object) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((Object) object, fieldId);
            case 2 :
                return onChangeViewModelDataList((Object) object, fieldId);
            case 3 :
                return onChangeViewModelCreateVisible((Object) object, fieldId);
        }
        // Any other slot is ignored and reports no change.
        return false;
    }
    /**
     * Only fieldId 0 sets the bit. Each of the four handlers returns true only in that case, and
     * false leaves the flags untouched.
     */
    private boolean onChangeViewModelIsRefreshing(Object ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(Object ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataList(Object ViewModelDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateVisible(Object ViewModelCreateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Does nothing while no view model is set.
     */
    @Override
    public final void onDismiss() {
        PagedListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    /**
     * Snapshots and zeroes the flags under the lock. A change that arrives during this pass sets
     * fresh bits and gets its own pass.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListStateViewModel viewModel = this.viewModel;
        boolean viewModelIsRefreshingGet;
        LoadState viewModelLoading;
        boolean viewModelDataListEmpty;
        boolean viewModelDataListNotIsEmpty;
        boolean viewModelCreateVisibleGet;

        // 0x3f covers all six flag bits. With none set, every value takes its default and none of
        // the view updates below run.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x31 is the isRefreshing bit plus the view-model and initial-bind bits. For
                // example, flags of 0x1 run only this read and the later setRefreshing call.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.isRefreshing
                        StateFlow isRefreshing = viewModel != null ? viewModel.refreshingState : null;
                        // Points slot 0 at the current view model's flow, replacing any flow
                        // registered from an earlier view model; this slot is what onFieldChange
                        // case 0 receives.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isRefreshing);
                        // A null view model or a null value unboxes to false, so the spinner
                        // stops.
                        viewModelIsRefreshingGet = safeUnbox(isRefreshing != null ? (Boolean) isRefreshing.getValue() : null);
                }
                else {
                        viewModelIsRefreshingGet = false;
                }

                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.loading
                        StateFlow loading = viewModel != null ? viewModel.loadStateFlow : null;
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loading);
                        // Null here, from a missing view model or value, is still passed on to
                        // onLoadingStateChanged.
                        viewModelLoading = loading != null ? (LoadState) loading.getValue() : null;
                }
                else {
                        viewModelLoading = null;
                }

                if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.dataList.empty
                        StateFlow dataList = viewModel != null ? viewModel.itemsState : null;
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, dataList);
                        List dataListValue = dataList != null ? (List) dataList.getValue() : null;
                        // A null list counts as not empty. The not-empty flag becomes true, so the
                        // list is shown and the empty container hidden.
                        viewModelDataListEmpty = dataListValue != null ? dataListValue.isEmpty() : false;
                        // read !viewModel.dataList.empty
                        viewModelDataListNotIsEmpty = !viewModelDataListEmpty;
                }
                else {
                        viewModelDataListEmpty = false;
                        viewModelDataListNotIsEmpty = false;
                }

                if ((dirtyFlags & 0x38L) != 0) {
                        // read viewModel.createVisible
                        StateFlow createVisible = viewModel != null ? viewModel.loadingFlow : null;
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, createVisible);
                        // The value comes from loadingFlow. A null flow or value gives false,
                        // which disables the button.
                        viewModelCreateVisibleGet = safeUnbox(createVisible != null ? (Boolean) createVisible.getValue() : null);
                }
                else {
                        viewModelCreateVisibleGet = false;
                }
        }
        else {
                // Defaults for a pass with no flag bits set. None of the guarded updates below
                // read them.
                viewModelLoading = null;
                viewModelIsRefreshingGet = false;
                viewModelDataListEmpty = false;
                viewModelCreateVisibleGet = false;
                viewModelDataListNotIsEmpty = false;
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // Uses mask 0x38, so the button's enabled state follows the loadingFlow value read
            // above.
            this.button.setEnabled(viewModelCreateVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The two visibilities are opposites once the list is read: an empty list shows the
            // container and hides the list.
            ViewHelpers.setVisible(this.container, viewModelDataListEmpty);
            ViewHelpers.setVisible(this.list, viewModelDataListNotIsEmpty);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on the 0x20 bit that invalidateAll() sets. Replacing the view model
            // (0x10) does not re-attach it.
            this.refreshLayout.setOnRefreshListener(mRefreshListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs on the same 0x31 mask as the read, so the spinner never receives the stale
            // default.
            this.refreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Forwards the raw LoadState, which may be null, to the list under mask 0x32.
            this.list.onLoadingStateChanged(viewModelLoading);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.dataList
        flag 3 (0x8L): viewModel.createVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial bind
    flag mapping end*/
}
