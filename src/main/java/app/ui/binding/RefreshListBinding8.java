/*
 * Connects a swipe-to-refresh list to a PublishersLoader: the swipe gesture calls refresh on it,
 * and its refreshingState flow drives the spinner. setVariable stores the loader, executeBindings
 * registers the flow at local field 0 and reads its Boolean, and onFieldChange marks a new
 * emission dirty. The refresh listener is installed only on passes that follow invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.contest.list.PublishersLoader;
import app.minigame2.RefreshListener;
import app.ui.binding.RefreshCallback;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class RefreshListBinding8 extends RefreshableListBinding5 implements RefreshCallback {
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;
    /**
     * Wraps this binding as the refresh callback. The constructor builds it before calling
     * invalidateAll, so it exists when the first pass installs it.
     */
    public final RefreshListener mCallback55;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(2131366061, 2);
        sparseIntArray.put(2131363419, 3);
        sparseIntArray.put(2131364625, 4);
        sparseIntArray.put(2131364526, 5);
    }

    public RefreshListBinding8(View root) {
        // Collects six slots. Slots 0 and 1 hold views whose tags are cleared below, and
        // VIEW_INDEXES fills slots 2 to 5.
        this(root, mapBindings(null, root, 6, null, VIEW_INDEXES));
    }

    private RefreshListBinding8(View root, Object[] objArr) {
        super(null, root, (ShapeableImageView) objArr[3], (View) objArr[0], (TeviRecyclerView) objArr[4], (SwipeRefreshLayout) objArr[1]);
        this.dirtyFlags = -1;
        this.emptyView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        this.mCallback55 = new RefreshListener(this, 14);
        invalidateAll();
    }

    @Override
    public final void onRefresh() {
        // Does nothing when no loader has been set, so a swipe before setVariable calls no
        // refresh.
        PagedListViewModel pagedListViewModel = this.listAdapter;
        if (pagedListViewModel != null) {
            pagedListViewModel.refresh();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PublishersLoader publishersLoader = this.listAdapter;
        // bit 0: refreshing state, bit 1: view model, bit 2: invalidateAll
        long changedFlags = 7 & j;
        if (changedFlags != 0) {
            StateFlow liveDataHolder = null;
            if (publishersLoader != null) {
                liveDataHolder = publishersLoader.refreshingState;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataHolder);
            // safeUnbox turns a null flow or null value into false, so the spinner stays off until
            // the loader reports true.
            z = ViewDataBinding.safeUnbox(liveDataHolder != null ? (Boolean) liveDataHolder.getValue() : null);
        } else {
            z = false;
        }
        // Only the invalidateAll bit installs the listener, so a new loader or emission does not
        // reassign it; onRefresh reads the current loader each time instead.
        if ((4 & j) != 0) {
            this.refreshLayout.setOnRefreshListener(this.mCallback55);
        }
        if (changedFlags != 0) {
            this.refreshLayout.setRefreshing(z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        StateFlow observableField = (StateFlow) obj;
        // An emission of the registered flow arrives as local field 0 with field id 0 and sets bit
        // value 1, so the next pass re-reads the Boolean.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        if (61 != i) {
            return false;
        }
        this.listAdapter = (PublishersLoader) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
