/*
 * Keeps a video feed screen in step with a paged list view model's loading flag, load state and
 * item list, each held in a state flow. Registered flows report changes through onFieldChange(),
 * whose setters set one bit each; setVariable() sets a bit for a new model, and invalidateAll()
 * sets one for a full rebind. executeBindings() takes and clears the bits, re-reads only the flows
 * whose masks match, then updates the empty view, the list and the refresh spinner under those
 * same masks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.base.BaseViewModel;
import app.base.PagedListViewModel2;
import app.callbacks.ViewHelpers;
import app.home.jobs.PostViewModel;
import loading.LoadState;

public final class VideoFeedBinding3 extends VideoFeedBinding2 {

    /**
     * Guarded by this object's lock. It starts at 0 and the constructor does not call
     * invalidateAll(), so no pass is pending until setVariable(), a flow or invalidateAll() sets a
     * bit.
     */
    public long dirtyFlags;


    /**
     * Pairs two view ids with the indexes 4 and 5.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131365174, 4);
        viewIdMap.put(2131363439, 5);
    }

    public VideoFeedBinding3(final Object _bindingComponent, final View root, final ConstraintLayout mAVideoContains, final LinearLayout noFind, final TeviVideoRecyclerView videoRecyclerView, final SwipeRefreshLayout refreshLayout, final DsAppBar appBar) {
        super(_bindingComponent, root, mAVideoContains, noFind, videoRecyclerView, refreshLayout, appBar);
    }

    @Override
    protected final void executeBindings() {
        // Reads and zeroes the bits in one locked step, so a flow change that arrives during the
        // pass is kept for the next one.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PagedListViewModel2 viewModel = this.viewModel;
        // 0x1, 0x2 and 0x4 mark the observed flows, 0x8 a new view model, 0x10 a full rebind
        final long dirtyFlagsAny = (dirtyFlags & 0x1FL);
        boolean viewModelIsLoadingGetValueBoolean = false;
        LoadState viewModelLoadStateFlowGetValueLoadState = null;
        boolean itemsEmpty = false;
        boolean itemsPresent = false;
        if((dirtyFlagsAny != 0)) {
            // 0x19 is 0x10 | 0x08 | 0x01, so a full rebind, a new model or a loading change each
            // re-read the loading flow.
            if ((dirtyFlags & 0x19L) != 0) {
                final StateFlow viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                // Registers the stream in slot 0 so its changes come back through onFieldChange() with id 0
                // and set 0x1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading);

                final Boolean viewModelIsLoadingGetValue = (viewModelLoading != null) ? (Boolean) viewModelLoading.getValue() : null;
                // safeUnbox turns a null model, flow or value into false, and the refresh layout
                // then receives setRefreshing(false).
                viewModelIsLoadingGetValueBoolean = safeUnbox(viewModelIsLoadingGetValue);
            }
            if ((dirtyFlags & 0x1AL) != 0) {
                final StateFlow viewModelLoadStateFlow = (viewModel != null) ? viewModel.getLoadStateFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoadStateFlow);

                // A null model or flow leaves the state null, and that null is then passed to
                // onLoadingStateChanged().
                viewModelLoadStateFlowGetValueLoadState = (viewModelLoadStateFlow != null) ? (LoadState) viewModelLoadStateFlow.getValue() : null;
            }
            if ((dirtyFlags & 0x1CL) != 0) {
                final StateFlow viewModelItems = (viewModel != null) ? viewModel.getItems() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelItems);

                final List viewModelItemsGetValue = (viewModelItems != null) ? (List) viewModelItems.getValue() : null;

                // Example: an empty list gives itemsEmpty true and itemsPresent false. A null
                // model, flow or list leaves itemsEmpty false, so itemsPresent is true, and
                // setVisibleIfTrue() gets false for the container and true for the list.
                if (viewModelItemsGetValue != null) {
                    itemsEmpty = viewModelItemsGetValue.isEmpty();
                }
                itemsPresent = !itemsEmpty;
            }
        }
        // Views are written only under the mask that computed their value, so an unchanged flow
        // leaves its view alone.
        if((dirtyFlagsAny & 0x1CL) != 0) {
            ViewHelpers.setVisibleIfTrue(this.container, itemsEmpty);
            ViewHelpers.setVisibleIfTrue(this.videoList, itemsPresent);
        }
        if((dirtyFlagsAny & 0x1AL) != 0) {
            this.videoList.onLoadingStateChanged(viewModelLoadStateFlowGetValueLoadState);
        }
        if((dirtyFlagsAny & 0x19L) != 0) {
            this.swipeRefresh.setRefreshing(viewModelIsLoadingGetValueBoolean);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites pending bits with 0x10, which all three masks include, so the next pass re-reads
     * every flow.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int variableId, final Object obj, final int rowIndex) {
        {
            // The case numbers match the slots used with updateStateFlowRegistration in executeBindings().
            switch (variableId) {
                case 0 :
                    return setLoading((StateFlow) obj, rowIndex);
                case 1 :
                    return setLoadStateFlow((StateFlow) obj, rowIndex);
                case 2 :
                    return setItems((StateFlow) obj, rowIndex);
            }
        }
        return false;
    }

    /**
     * Id 61 stores the model and sets 0x8, which every mask includes, so the next pass
     * re-registers all three flows of the new model; other ids return false.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (61 == variableId) {
            this.viewModel = (PostViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x1 only when the reported row index is 0. The flow argument is not read, since
     * executeBindings() fetches the value again.
     */
    private boolean setLoading(final StateFlow viewModelLoadingField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as setLoading(), for the load state, setting 0x2.
     */
    private boolean setLoadStateFlow(final StateFlow viewModelLoadStateFlowField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as setLoading(), for the item list, setting 0x4.
     */
    private boolean setItems(final StateFlow viewModelItemsField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
