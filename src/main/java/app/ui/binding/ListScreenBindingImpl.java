/*
 * Binds a refreshable list screen to two StateFlows of its view model: a loading flag drives the
 * swipe refresh indicator and a load state goes to the content list. Each flow is registered under
 * its own local field id, and onFieldChange() turns an emission into a dirty bit (field 0 sets bit
 * 1, field 1 sets bit 2). setVariable() sets bit 4 and invalidateAll() sets bit 8.
 * executeBindings() takes the mask under the lock and recomputes only the parts whose bits are
 * set. onDismiss() sets the view model's loading flag, drops its pending text and replies, and
 * reloads them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.base.PagedListViewModel2;
import app.minigame2.RefreshListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.post3.PostDetailViewModel;
import resources.ResourceUtils;
import loading.LoadState;
import app.ui.callbacks.DismissCallback;
import adapters.BindingAdapters;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public final class ListScreenBindingImpl extends FragmentChannelListBinding implements DismissCallback {

    public static final SparseIntArray viewIdIndices;
    /**
     * Final and built in the constructor, so it exists before the first pass attaches it to
     * swipeRefresh.
     */
    public final RefreshListener refreshListener;
    public long dirtyFlags;

    static {
        // Maps a view id from the layout to its slot in the array built by mapBindings; slots 0 to 3 are
        // left out here and reached by position in the constructor instead.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(2131362851, 4);
        sparseIntArray.put(2131362747, 5);
        sparseIntArray.put(2131365873, 6);
        sparseIntArray.put(2131365940, 7);
        sparseIntArray.put(2131363419, 8);
        sparseIntArray.put(2131364696, 9);
        sparseIntArray.put(2131362469, 10);
        sparseIntArray.put(2131362970, 11);
        sparseIntArray.put(2131363315, 12);
        sparseIntArray.put(2131363673, 13);
        sparseIntArray.put(2131362287, 14);
        sparseIntArray.put(2131364588, 15);
        sparseIntArray.put(2131363377, 16);
        sparseIntArray.put(2131365965, 17);
    }

    public ListScreenBindingImpl(View view) {
        // 18 slots: the 14 views mapped by id fill slots 4 to 17, and the root and three
        // positional views fill slots 0 to 3.
        this(view, mapBindings(null, view, 18, null, viewIdIndices));
    }

    private ListScreenBindingImpl(View view, Object[] arrayOfObjects) {
        super(null, view, (TeviButton) arrayOfObjects[14], (ConstraintLayout) arrayOfObjects[5], (DsAppBar) arrayOfObjects[4], (AppCompatEditText) arrayOfObjects[11], (ShapeableImageView) arrayOfObjects[12], (ShapeableImageView) arrayOfObjects[16], (ShapeableImageView) arrayOfObjects[8], (ShapeableImageView) arrayOfObjects[13], (LinearLayout) arrayOfObjects[3], (CircularProgressIndicator) arrayOfObjects[15], (RecyclerView) arrayOfObjects[9], (TeviRecyclerView) arrayOfObjects[2], (SwipeRefreshLayout) arrayOfObjects[1], (MaterialTextView) arrayOfObjects[6], (MaterialTextView) arrayOfObjects[7], (MaterialTextView) arrayOfObjects[17]);
        TeviButton actionButton = (TeviButton) arrayOfObjects[14];
        MaterialCardView cardView = (MaterialCardView) arrayOfObjects[10];
        // The card in slot 10 is not a superclass constructor argument, so it is stored separately
        // here.
        this.anchorView = cardView;
        ConstraintLayout container = (ConstraintLayout) arrayOfObjects[5];
        DsAppBar toolbar = (DsAppBar) arrayOfObjects[4];
        AppCompatEditText keywordEdit = (AppCompatEditText) arrayOfObjects[11];
        ShapeableImageView categoryIcon = (ShapeableImageView) arrayOfObjects[12];
        ShapeableImageView searchIcon = (ShapeableImageView) arrayOfObjects[16];
        ShapeableImageView settingsIcon = (ShapeableImageView) arrayOfObjects[8];
        ShapeableImageView editIcon = (ShapeableImageView) arrayOfObjects[13];
        LinearLayout emptyContainer = (LinearLayout) arrayOfObjects[3];
        CircularProgressIndicator loading = (CircularProgressIndicator) arrayOfObjects[15];
        RecyclerView categoryList = (RecyclerView) arrayOfObjects[9];
        TeviRecyclerView teviList = (TeviRecyclerView) arrayOfObjects[2];
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) arrayOfObjects[1];
        MaterialTextView titleText = (MaterialTextView) arrayOfObjects[6];
        MaterialTextView subtitleText = (MaterialTextView) arrayOfObjects[7];
        MaterialTextView captionText = (MaterialTextView) arrayOfObjects[17];
        // The cast order must match the superclass constructor's parameter order; swapping two
        // views of the same type compiles fine but binds the wrong widgets.
        // All bits set, so the first executeBindings() pass sees every field as dirty.
        this.dirtyFlags = -1L;
        this.emptyContainer.setTag(null);
        ((LinearLayout) arrayOfObjects[0]).setTag(null);
        this.contentList.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(view);
        // Created with this binding as target and id 14, after the views are ready and before
        // invalidateAll(), so the first pass can attach it.
        refreshListener = new RefreshListener(this, 14);
        invalidateAll();
    }

    @Override
    public final void onDismiss() {
        // Reads the field once, so the null check and the calls below work on the same instance
        // even if setVariable() replaces it in the meantime.
        PostDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Boolean value = Boolean.TRUE;

            MutableStateFlow loadingFlow = viewModel.loadingFlow;
            // getClass() throws NullPointerException when loadingFlow is null, so the failure
            // surfaces here, before any state is changed.
            loadingFlow.getClass();
            // The order matters: the flag becomes TRUE first, then pendingText and pendingReplies
            // are cleared, and only then does loadReplies() run, so the reload begins with nothing
            // pending.
            loadingFlow.setValue(value);

            viewModel.pendingText = null;
            viewModel.pendingReplies.clear();

            viewModel.loadReplies();
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PagedListViewModel2 viewModel = this.viewModel;
        StateFlow loadingLiveData = null;
        Boolean loadingValue = null;
        boolean refreshing = false;
        LoadState loadStateValue = null;
        if ((0xFL & flags) != 0L) {
            // 0xD is bits 1, 4 and 8, so the loading flow is reread when it emits, when the view
            // model changes or on invalidateAll(). For example, flags 2 (a load-state emission
            // only) gives 0xD & 2 = 0, so this block and setRefreshing() are both skipped.
            if ((flags & 0xDL) != 0L) {
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoading();
                }
                // Registers the flow under local field 0, so its later emissions come back through
                // onFieldChange() with field 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingLiveData);
                if (loadingLiveData != null) {
                    loadingValue = (Boolean) loadingLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so when there is no view model or no
                // value the indicator is switched off.
                refreshing = safeUnbox(loadingValue);
            }
            // 0xE is bits 2, 4 and 8: the same rule for the load-state flow, registered under
            // local field 1.
            if ((flags & 0xEL) != 0L) {
                StateFlow loadStateLiveData = null;
                if (viewModel != null) {
                    loadStateLiveData = viewModel.getLoadStateFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadStateLiveData);
                if (loadStateLiveData != null) {
                    loadStateValue = (LoadState) loadStateLiveData.getValue();
                }
            }
        }
        // Bit 8 is set only by invalidateAll(), so the spacing and the listener are applied once per rebind
        // and not on every data change.
        if ((8L & flags) != 0) {
            LinearLayout layout = this.emptyContainer;
            BindingAdapters.applySpacing(layout, ResourceUtils.getDimension(layout, 2131165608), null, null, null, null);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((flags & 0xEL) != 0L) {
            this.contentList.setLoadState(loadStateValue); // null-safe form of onLoadingStateChanged
        }
        if ((flags & 0xDL) != 0L) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask instead of adding to it. A value of exactly 8 still meets
            // both 0xD and 0xE, so a full rebind rereads both flows as well as applying the
            // spacing.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int field, Object object, int flags) {
        // Field 0 is the loading flow and field 1 is the load-state flow, as registered in
        // executeBindings(), and any other field is ignored. Only a change with flags 0 marks a
        // bit and returns true.
        if (field != 0) {
            if (field != 1) {
                return false;
            }
            StateFlow observedState = (StateFlow) object;
            if (flags == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        StateFlow observedState = (StateFlow) object;
        if (flags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int field, Object viewModel) {
        if (61 == field) {
            PostDetailViewModel resolvedViewModel = (PostDetailViewModel) viewModel;
            this.viewModel = resolvedViewModel;
            synchronized (this) {
                // Bit 4 falls in both 0xD and 0xE, so a new view model gets both flows registered
                // again and reread on the next pass.
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }
}
