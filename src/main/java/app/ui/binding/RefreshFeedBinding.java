/*
 * Binds a swipe-to-refresh feed layout to a PostListViewModel: the view model's loading StateFlow
 * drives the refresh spinner, and a refresh listener created around this binding is attached to
 * the refresh layout. Setting the view model (id 61) or a new loading value sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock before updating
 * views. onDismiss asks the current view model to reset and load again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.collections2.PostListViewModel;
import app.minigame2.RefreshListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.DismissCallback;

public final class RefreshFeedBinding extends FeedLayoutBinding implements DismissCallback {

    /**
     * Ids for slots 2 to 13; slot 0, the root LinearLayout, and slot 1, the SwipeRefreshLayout,
     * are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(2131365174, 2);
        sViewsWithIds.put(2131363698, 3);
        sViewsWithIds.put(2131363679, 4);
        sViewsWithIds.put(2131362171, 5);
        sViewsWithIds.put(2131365314, 6);
        sViewsWithIds.put(2131365364, 7);
        sViewsWithIds.put(2131362699, 8);
        sViewsWithIds.put(2131364113, 9);
        sViewsWithIds.put(2131364625, 10);
        sViewsWithIds.put(2131364083, 11);
        sViewsWithIds.put(2131362117, 12);
        sViewsWithIds.put(2131362177, 13);
    }

    /**
     * Built once with this binding and id 14, then handed to the refresh layout on each full
     * invalidation.
     */
    public final RefreshListener mRefreshCallback;
    /** The feed's view model; its base binding holds no view-model slot, so it is kept here. */
    public PostListViewModel mViewModel;
    /**
     * Bit 1 marks a new loading value, bit 2 a new view model and bit 4 a full invalidation; -1
     * holds until the constructor's invalidateAll sets 4.
     */
    public long mDirtyFlags = -1L;

    public RefreshFeedBinding(View rootView) {
        // 14 slots, 0 to 13, are resolved from the root before the casts.
        this(rootView, mapBindings(null, rootView, 14, null, sViewsWithIds));
    }

    private RefreshFeedBinding(View rootView, Object[] bindings) {
        super(null, rootView, (MaterialButton) bindings[12], (TeviButton) bindings[5], (MaterialButton) bindings[13],
                (ConstraintLayout) bindings[8], (ShapeableImageView) bindings[4], (LinearLayout) bindings[9],
                (TeviVideoRecyclerView) bindings[10], (SwipeRefreshLayout) bindings[1], (DsAppBar) bindings[2],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(rootView);
        // Created before invalidateAll so the first binding pass attaches a real listener, not
        // null.
        mRefreshCallback = new RefreshListener(this, 14);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PostListViewModel viewModel = mViewModel;
        long viewModelFlags = 7L & dirtyFlags;
        boolean refreshing = false;
        if (viewModelFlags != 0L) {
            Boolean loadingValue = null;
            StateFlow loading;
            if (viewModel != null) {
                loading = viewModel.getLoading();
            } else {
                loading = null;
            }
            // Observes the flow in local slot 0 so a new value calls onFieldChange; with no view
            // model the slot is cleared.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
            // safeUnbox turns a null Boolean into false, so a missing view model or flow leaves
            // the spinner off: a null viewModel gives a null loading, then refreshing false and
            // setRefreshing(false).
            refreshing = androidx.databinding.ViewDataBinding.safeUnbox(
                    loading != null ? (Boolean) loading.getValue() : loadingValue);
        }
        // The listener is set before setRefreshing in the same pass, and only when bit 4 is
        // present, as after invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            this.refreshLayout.setOnRefreshListener(mRefreshCallback);
        }
        if (viewModelFlags != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public final void onDismiss() {
        // Reads the view model once into a local; with none set, the dismissal does nothing.
        PostListViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.resetAndLoad();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 4, which still lies inside the 7 mask, so refreshing is
            // re-read too.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the loading flow, is watched; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Other ids return false; a value for id 61 that is not a PostListViewModel fails at the
        // cast with ClassCastException.
        if (61 == variableId) {
            mViewModel = (PostListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
