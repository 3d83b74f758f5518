/*
 * Binds a swipe-to-refresh list screen to a paged list view model by mirroring three StateFlows
 * into the views. refreshing drives the refresh spinner, the load state goes to the list, and
 * hasMore toggles the avatar image and the empty text. Each flow has an observation slot (0, 1, 2)
 * and a dirty bit (1, 2, 4), while bit 8 marks a new model and bit 16 a full rebind from
 * invalidateAll(). executeBindings() reads only the flows whose own bit, 8 or 16 is set, so a
 * single emission touches only its own views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.callbacks.ViewHelpers;
import app.minigame2.RefreshListener;
import loading.LoadState;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.DismissCallback;
import inbox.InboxViewModel;

public final class SwipeRefreshBinding2 extends RefreshListBinding5 implements DismissCallback {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All-ones start ensures the first executeBindings() evaluates every branch.
     */
    public long pendingFlags = -1L;
    public final RefreshListener refreshListener;

    // view id -> binding index
    static {
        viewIdMap.put(2131365059, 5);
        viewIdMap.put(2131365174, 6);
        viewIdMap.put(2131362570, 7);
        viewIdMap.put(2131363583, 8);
        viewIdMap.put(2131365725, 9);
        viewIdMap.put(2131365724, 10);
        viewIdMap.put(2131363388, 11);
    }

    public SwipeRefreshBinding2(View parentView) {
        // mapBindings fills 12 slots. Slots 5 to 11 come from viewIdMap and slots 0 to 4 are cast
        // directly; slots 6, 7 and 11 from the map are also handed to the superclass.
        this(parentView, mapBindings(null, parentView, 12, null, viewIdMap));
    }

    private SwipeRefreshBinding2(View view, Object[] objArr) {
        super(null, view, (ConstraintLayout) objArr[7], (ConstraintLayout) objArr[0], (AppCompatImageView) objArr[11], (ShapeableImageView) objArr[4], (TeviRecyclerView) objArr[2], (SwipeRefreshLayout) objArr[1], (DsAppBar) objArr[6], (AppCompatTextView) objArr[3]);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.itemList.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(view);
        // The listener is built with this binding as its callback and is attached to refreshLayout
        // only on a full rebind.
        this.refreshListener = new RefreshListener(this, 14);
        invalidateAll();
    }

    @Override
    public final void onDismiss() {
        // Reads the model at call time. With no model set, nothing happens.
        PagedListViewModel pagedViewModel = this.viewModel;
        if (pagedViewModel != null) {
            pagedViewModel.refresh();
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        PagedListViewModel pagedViewModel = this.viewModel;
        boolean refreshing = false;
        Boolean hasMore = null;
        LoadState loadState;
        // 0x1f is the union of every bit. Each inner mask is 16|8 plus one flow bit: 0x19 for
        // refreshing, 0x1a for load state and 0x1c for hasMore. For example, a load-state emission
        // gives flags 2, so only the 0x1a branch reads a flow and only itemList is updated.
        if ((0x1fL & flags) != 0L) {
            if ((flags & 0x19L) != 0L) {
                StateFlow refreshingState;
                if (pagedViewModel != null) {
                    refreshingState = pagedViewModel.refreshingState;
                } else {
                    refreshingState = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshingState);
                // refreshing stays false when this branch is skipped, but setRefreshing() is then
                // skipped too because it uses the same mask.
                refreshing = safeUnbox(refreshingState != null ? (Boolean) refreshingState.getValue() : null);
            }
            if ((flags & 0x1aL) != 0L) {
                StateFlow loadStateFlow;
                if (pagedViewModel != null) {
                    loadStateFlow = pagedViewModel.loadStateFlow;
                } else {
                    loadStateFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadStateFlow);
                if (loadStateFlow != null) {
                    loadState = (LoadState) loadStateFlow.getValue();
                } else {
                    loadState = null;
                }
            } else {
                // loadState and hasMore stay null when their branches are skipped. Their view
                // updates below use the same masks, so these nulls never reach the views.
                loadState = null;
            }
            if ((flags & 0x1cL) != 0L) {
                StateFlow hasMoreState;
                if (pagedViewModel != null) {
                    hasMoreState = pagedViewModel.hasMoreState;
                } else {
                    hasMoreState = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, hasMoreState);
                if (hasMoreState != null) {
                    hasMore = (Boolean) hasMoreState.getValue();
                }
            }
        } else {
            loadState = null;
        }
        // hasMore is passed on as a Boolean, which may be null when there is no model or flow.
        if ((0x1cL & flags) != 0L) {
            ViewHelpers.setVisibleIfTrue(this.avatarImage, hasMore);
            ViewHelpers.setVisibleIfTrue(this.emptyText, hasMore);
        }
        if ((flags & 0x1aL) != 0L) {
            this.itemList.onLoadingStateChanged(loadState);
        }
        // Bit 16 is set only by invalidateAll(), so the refresh listener is attached once per full rebind.
        if ((0x10L & flags) != 0L) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((flags & 0x19L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone reaches every branch, because each mask in executeBindings() contains 0x10.
            this.pendingFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int type) {
        boolean changed = false;
        // Slot 0 maps to bit 1, slot 1 to bit 2, slot 2 to bit 4, matching the g() registrations
        // in executeBindings(); other slots or non-zero types return false.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return false;
                }
                if (type == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (type == 0) {
                synchronized (this) {
                    this.pendingFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (type == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        boolean handled;
        if (61 == variableId) {
            // Only id 61 is handled. The value must be an InboxViewModel or null, otherwise the
            // cast throws before bit 8 is set.
            this.viewModel = (InboxViewModel) viewModel;
            synchronized (this) {
                this.pendingFlags |= 8L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
