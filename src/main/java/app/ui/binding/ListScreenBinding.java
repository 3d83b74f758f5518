/*
 * Drives a paged follow list from three StateFlows on a FollowListViewModel: a loading flag for
 * the swipe-refresh spinner, a load state for the recycler view, and the item list, which decides
 * whether the empty card or the list is shown. setVariable stores the view model and sets bit 8.
 * onFieldChange turns emissions on flow slots 0 to 2 into bits 1, 2 and 4. executeBindings copies
 * and clears the flags under the lock, re-registers and reads only the flows whose bits are set,
 * then updates the views. onDismiss reloads the list.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.ui.callbacks.DismissCallback;
import V8.FollowListViewModel;
import app.minigame2.RefreshListener;
import loading.LoadState;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.base.BaseViewModel;
import app.base.PagedListViewModel2;
import app.callbacks.ViewHelpers;

import java.util.List;

public final class ListScreenBinding extends CardHeaderBinding implements DismissCallback {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts as all bits set, so the first executeBindings() refreshes every binding before invalidateAll() narrows the
     * flags to 16.
     */
    public long dirtyFlags = -1L;
    /**
     * Created before invalidateAll runs in the constructor, so it is already set when
     * executeBindings attaches it to the SwipeRefreshLayout.
     */
    public final RefreshListener refreshListener;
    // Variable 61, the list's FollowListViewModel.
    public Object label;

    static {
        // Maps view ids to slots 4 to 6 of the bindings array that mapBindings fills with 7 entries.
        viewIds.put(2131365174, 4);
        viewIds.put(2131362185, 5);
        viewIds.put(2131362105, 6);
    }

    public ListScreenBinding(View root) {
        this(root, mapBindings(null, root, 7, null, viewIds));
    }

    private ListScreenBinding(View root, Object[] bindings) {
        // Slots 1 to 3 are not in the id table. They become the swipe layout, the recycler view
        // and the card that is shown when the list is empty.
        super(null, root, (LinearLayout) bindings[3], (TeviRecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        ((LinearLayout) card).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((TeviRecyclerView) imageCard).setTag(null);
        ((SwipeRefreshLayout) rightProfileCard).setTag(null);
        setRootTag(root);
        refreshListener = new RefreshListener(this, 14);
        invalidateAll();
    }

    @Override
    public final void onDismiss() {
        // A dismiss with no view model set does nothing. Otherwise the list is reset and loaded
        // again.
        PagedListViewModel2 followListViewModel = (FollowListViewModel) this.label;
        if (followListViewModel != null) {
            followListViewModel.resetAndLoad();
        }
    }

    // Dirty bits: 1 loading, 2 load state, 4 items, 8 view model, 16 initial bind.
    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PagedListViewModel2 followListViewModel = (FollowListViewModel) this.label;
        List list = null;
        LoadState loadState = null;
        boolean refreshing;
        boolean hasItems;
        boolean empty;
        if ((0x1fL & dirty) != 0L) {
            // 0x19 is bits 1, 8 and 16, so the loading flow is re-read when it emits, when the
            // view model changes, or on a full rebind. 0x1a and 0x1c follow the same pattern for
            // the load state and the items.
            if ((dirty & 0x19L) != 0L) {
                StateFlow holder;
                if (followListViewModel != null) {
                    holder = followListViewModel.getLoading();
                } else {
                    holder = null;
                }
                // Registers observer slot 0 on the holder, which may be null. Changes then come
                // back through onFieldChange() with index 0 and set bit 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, holder);
                // safeUnbox turns a null holder or a null value into false, so with no view model
                // the spinner is stopped.
                refreshing = safeUnbox(holder != null ? (Boolean) holder.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((dirty & 0x1aL) != 0L) {
                StateFlow holder;
                if (followListViewModel != null) {
                    holder = followListViewModel.getLoadStateFlow();
                } else {
                    holder = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, holder);
                if (holder != null) {
                    loadState = (LoadState) holder.getValue();
                } else {
                    loadState = null;
                }
            } else {
                loadState = null;
            }
            if ((dirty & 0x1cL) != 0L) {
                StateFlow holder;
                if (followListViewModel != null) {
                    holder = followListViewModel.getItems();
                } else {
                    holder = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, holder);
                if (holder != null) {
                    list = (List) holder.getValue();
                }
                // A null list gives empty = false and hasItems = true, so the list stays visible
                // and the empty card stays hidden. An emitted empty list gives empty = true and
                // hasItems = false.
                if (list != null) {
                    empty = list.isEmpty();
                } else {
                    empty = false;
                }
                hasItems = !empty;
            } else {
                empty = false;
                hasItems = false;
            }
        } else {
            refreshing = false;
            empty = false;
            hasItems = false;
        }
        if ((0x1cL & dirty) != 0L) {
            ViewHelpers.setVisibleIfTrue((LinearLayout) this.card, empty);
            ViewHelpers.setVisibleIfTrue((SwipeRefreshLayout) this.rightProfileCard, hasItems);
        }
        if ((dirty & 0x1aL) != 0L) {
            ((TeviRecyclerView) this.imageCard).onLoadingStateChanged(loadState);
        }
        // Bit 16 is only set by invalidateAll(), so the listener is attached once per full rebind.
        if ((0x10L & dirty) != 0L) {
            ((SwipeRefreshLayout) this.rightProfileCard).setOnRefreshListener(this.refreshListener);
        }
        // setRefreshing uses the same bits that re-read the loading flow, so a load-state or items
        // emission alone leaves the spinner as it is.
        if ((dirty & 0x19L) != 0L) {
            ((SwipeRefreshLayout) this.rightProfileCard).setRefreshing(refreshing);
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
            // This sets only bit 16, but 16 is in every mask above, so a full rebind re-registers
            // all three flows and attaches the listener.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object witness, int fieldId) {
        boolean changed = false;
        // The index is the registration slot: 0 for loading, 1 for load state, 2 for items. Each
        // slot sets its own bit only when fieldId is 0, and any other index returns false.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return false;
                }
                StateFlow field = (StateFlow) witness;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            StateFlow field = (StateFlow) witness;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        StateFlow field = (StateFlow) witness;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (61 == variableId) {
            // A value that is not a FollowListViewModel fails this cast. Null is accepted, and the
            // next bind then passes null holders to each flow registration.
            this.label = (FollowListViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 8L;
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
