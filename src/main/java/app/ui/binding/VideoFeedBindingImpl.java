/*
 * Binds a video feed screen to a CreatePostViewModel. Its loading StateFlow drives the refresh
 * indicator, its load-state StateFlow goes to the video list, and its enableButton LiveData
 * decides the empty container's visibility. Each source is observed under its own local field id
 * (0, 1 or 2), and onFieldChange() turns a change into bit 1, 2 or 4. setVariable() sets bit 8 and
 * invalidateAll() sets bit 16. executeBindings() takes the mask under the lock, rereads only the
 * sources whose bits are set, then updates the matching views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;
import app.minigame2.RefreshListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.post2.CreatePostViewModel;
import loading.LoadState;
import app.ui.callbacks.DismissCallback;
import app.callbacks.ViewHelpers;

public final class VideoFeedBindingImpl extends FragmentVideoFeedBinding implements DismissCallback {
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    public final RefreshListener refreshListener;

    /**
     * The -1 start value is overwritten by invalidateAll() in the constructor, which leaves
     * exactly 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndices.put(2131364700, 4);
        viewIdIndices.put(2131365463, 5);
        viewIdIndices.put(2131362180, 6);
    }

    public VideoFeedBindingImpl(View root) {
        // 7 slots: slots 4 to 6 come from viewIdIndices, and slots 0 to 3 are the root and the
        // positional views.
        this(root, mapBindings(null, root, 7, null, viewIdIndices));
    }

    private VideoFeedBindingImpl(View root, Object[] resultArray) {
        super(null, root, (TeviButton) resultArray[6], (LinearLayout) resultArray[3], (TeviVideoRecyclerView) resultArray[2], (TeviRecyclerView) resultArray[4], (SwipeRefreshLayout) resultArray[1]);
        TeviButton button = (TeviButton) resultArray[6];
        LinearLayout emptyLayout = (LinearLayout) resultArray[3];
        TeviVideoRecyclerView videos = (TeviVideoRecyclerView) resultArray[2];
        TeviRecyclerView list = (TeviRecyclerView) resultArray[4];
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) resultArray[1];
        MaterialTextView label = (MaterialTextView) resultArray[5];

        this.emptyContainer.setTag(null);
        ((LinearLayout) resultArray[0]).setTag(null);
        this.videoList.setTag(null);
        this.swipeRefresh.setTag(null);

        setRootTag(root);
        // Built before invalidateAll(), so it is ready when the first pass attaches it to
        // swipeRefresh.
        this.refreshListener = new RefreshListener(this, 14);

        invalidateAll();
    }

    @Override
    public final void onDismiss() {
        // The field is read once, so the check and the call use the same view model; with none
        // set, nothing happens.
        var viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.reloadData();
        }
    }

    @Override
    protected final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        CreatePostViewModel viewModel = this.viewModel;
        boolean refreshing = false;
        Boolean canSubmitValue = null;
        LoadState loadState = null;

        if ((0x1fL & localDirtyFlags) != 0) {
            // Each mask is one source bit plus 8 and 16: 0x19 for loading, 0x1a for load state and
            // 0x1c for enableButton. For example, an enableButton change sets 4; 0x1c & 4 is
            // nonzero but 0x19 & 4 and 0x1a & 4 are 0, so only the empty container's visibility is
            // refreshed.
            if ((0x19L & localDirtyFlags) != 0) {
                StateFlow loading = viewModel != null ? viewModel.getLoading() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                // With no view model or no value, safeUnbox gives false and the indicator is
                // switched off.
                refreshing = safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            }

            if ((0x1aL & localDirtyFlags) != 0) {
                var state = viewModel != null ? viewModel.getLoadStateFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, state);
                loadState = state != null ? (LoadState) state.getValue() : null;
            }

            if ((0x1cL & localDirtyFlags) != 0) {
                // CreatePostViewModel's submit flag is enableButton.
                var canSubmit = viewModel != null ? viewModel.getEnableButton() : null;
                // Observes canSubmit through slot 2 with A, not updateStateFlowRegistration, because it is a LiveData
                // and not a holder.
                updateLiveDataRegistration(2, canSubmit);
                // Stays null when there is no view model, and is passed on unchanged.
                canSubmitValue = canSubmit != null ? (Boolean) canSubmit.getValue() : null;
            }
        }

        if ((0x1cL & localDirtyFlags) != 0) {
            ViewHelpers.setVisibleIfTrue(emptyContainer, canSubmitValue);
        }

        if ((0x1aL & localDirtyFlags) != 0) {
            // setLoadState skips a null state (no view model yet) and otherwise calls onLoadingStateChanged.
            videoList.setLoadState(loadState);
        }

        // Bit 16 is set only by invalidateAll(), so the listener is attached once per full rebind
        // and not on data changes.
        if ((0x10L & localDirtyFlags) != 0) {
            swipeRefresh.setOnRefreshListener(refreshListener);
        }

        if ((0x19L & localDirtyFlags) != 0) {
            swipeRefresh.setRefreshing(refreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind(); // Schedules executeBindings()
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot used in executeBindings(). Only fieldId 0 sets the
        // bit and returns true; any other fieldId or local field returns false.
        switch (localFieldId) {
            case 2: {
                var liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                var observedState = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                var observedState = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (61 == variableId) {
            // A value of another type throws ClassCastException here, before any bit is set.
            this.viewModel = (CreatePostViewModel) value;

            synchronized (this) {
                // Bit 8 falls in all three source masks, so the next pass registers and rereads
                // every source from the new view model, even when it is null.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }
}
