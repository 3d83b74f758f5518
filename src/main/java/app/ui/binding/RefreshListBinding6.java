/*
 * Binds a paged-list view model onto a pull-to-refresh list screen. Setting the view model (id 61)
 * marks bit 0x8. The view model's three StateFlows (refreshing, load state and items) are
 * registered as local fields 0 to 2, and each emission sets its own dirty bit through
 * onFieldChange. executeBindings then re-reads only the flows whose bits are set and pushes them
 * to the swipe layout's spinner, the list's loading state and an empty-list text. onRefresh, the
 * RefreshCallback method, asks the view model to reload when one is set.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.callbacks.ViewHelpers;
import app.minigame2.RefreshListener;
import loading.LoadState;
import app.ui.binding.RefreshCallback;
import wheel.GameWheelOfFortuneViewModel;

public final class RefreshListBinding6 extends RecyclerBindingBase2
     implements RefreshCallback {

    /**
     * One key maps to slot 4, the toolbar; slots 0 to 3 are not keyed here and their tags are
     * cleared after lookup.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * Shown only when the items list is non-null and empty.
     */
    public final MaterialTextView mboundView3;
    /**
     * Created once from this binding and the number 14, and attached to swipeRefreshLayout only
     * during a full rebind.
     */
    public final RefreshListener mCallback25;

    static {
        sViewsWithIds.put(2131365174, 4);
    }

    public RefreshListBinding6(View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private RefreshListBinding6(View root, Object[] bindings) {
        super(null, root
            , (TeviRecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]
            , (DsAppBar) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, and the field is final, so it is non-null by the time the
        // first full rebind attaches it.
        mCallback25 = new RefreshListener(this, 14);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet;
        // Only id 61 is handled; bit 0x8 makes the next rebind re-read and re-register all three
        // flows of the new view model.
        if (61 == variableId) {
            this.viewModel = (GameWheelOfFortuneViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots passed to updateStateFlowRegistration in
        // executeBindings: 0 is refreshing, 1 load state and 2 items. A true result tells the
        // library the binding is dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshingState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelLoadStateFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelItemsState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshingState(kotlinx.coroutines.flow.StateFlow viewModelRefreshingState, int fieldId) {
        // Only fieldId 0 counts as a change of the flow value; any other id returns false and sets
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStateFlow(kotlinx.coroutines.flow.StateFlow viewModelLoadStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsState(kotlinx.coroutines.flow.StateFlow viewModelItemsState, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagedListViewModel viewModel = this.viewModel;
        List viewModelItemsState = null;
        LoadState viewModelLoadState = null;
        boolean viewModelRefreshing;
        boolean viewModelItemsEmpty;

        // 0x1: refreshing, 0x2: load state, 0x4: items, 0x8: view model, 0x10: full rebind
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 means refreshing, view model or full rebind. For example, an items
            // emission alone (flags 0x4) skips this block and leaves the spinner as it was.
            if ((dirtyFlags & 0x19L) != 0) {
                    StateFlow viewModelRefreshingState;
                    if (viewModel != null) {
                        viewModelRefreshingState = viewModel.refreshingState;
                    } else {
                        viewModelRefreshingState = null;
                    }
                    // Rebinds slot 0 to the current view model's flow, so a replaced view model's
                    // old flow no longer triggers updates; a null view model clears the
                    // registration.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRefreshingState);
                    // safeUnbox turns a null flow or null value into false, so the spinner stops.
                    viewModelRefreshing = ViewDataBinding.safeUnbox(viewModelRefreshingState != null ? (Boolean) viewModelRefreshingState.getValue() : null);
            } else {
                    viewModelRefreshing = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    StateFlow viewModelLoadStateFlow;
                    if (viewModel != null) {
                        viewModelLoadStateFlow = viewModel.loadStateFlow;
                    } else {
                        viewModelLoadStateFlow = null;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoadStateFlow);
                    if (viewModelLoadStateFlow != null) {
                        viewModelLoadState = (LoadState) viewModelLoadStateFlow.getValue();
                    }
            }
            // Mask 0x1c means items, view model or full rebind; a load-state emission alone (0x2)
            // fails it, so the empty text is not touched.
            if ((dirtyFlags & 0x1cL) != 0) {
                    StateFlow viewModelItemsFlow;
                    if (viewModel != null) {
                        viewModelItemsFlow = viewModel.itemsState;
                    } else {
                        viewModelItemsFlow = null;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelItemsFlow);
                    if (viewModelItemsFlow != null) {
                        viewModelItemsState = (List) viewModelItemsFlow.getValue();
                    }
                    // A null list counts as not empty, so the empty text is hidden; only a
                    // non-null empty list shows it.
                    if (viewModelItemsState != null) {
                        viewModelItemsEmpty = viewModelItemsState.isEmpty();
                    } else {
                        viewModelItemsEmpty = false;
                    }
            } else {
                    viewModelItemsEmpty = false;
            }
        } else {
            viewModelRefreshing = false;
            viewModelItemsEmpty = false;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewHelpers.setVisibleIfTrue(this.mboundView3, viewModelItemsEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Receives null when there is no view model or load-state flow.
            this.recyclerView.onLoadingStateChanged(viewModelLoadState);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full rebind, since it never changes.
            this.swipeRefreshLayout.setOnRefreshListener(this.mCallback25);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelRefreshing);
        }
    }

    @Override
    public final void onRefresh() {
        // Reads the current view model at call time; with none set, the refresh request is
        // dropped.
        PagedListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
}
