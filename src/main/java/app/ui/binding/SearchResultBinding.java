/*
 * Binds a PagedListViewModel to a list screen through two observed StateFlows, one for the
 * refreshing state and one for the items. These drive the swipe-refresh spinner and the visibility
 * of the recycler list, an empty-state image and a title. The dirty bits are 0x1 when the
 * refreshing flow changes, 0x2 when the items flow changes, 0x4 when the view model is set, and
 * 0x8 on setup. Pull-to-refresh goes to refreshCallback, and onDismiss asks the model to refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.callbacks.ViewHelpers;
import app.minigame2.RefreshListener;
import app.ui.callbacks.DismissCallback;
import adapters.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

import java.util.List;

public final class SearchResultBinding extends SubscriptionBindingBase implements DismissCallback {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RefreshListener refreshCallback;
    public long dirtyFlags;
    public final SwipeRefreshLayout refreshLayout;
    public final TeviToolbarBack toolbar;
    static {viewIdMap.put(2131365174, 6);}
    public SearchResultBinding(View view) {
        // Seven slots are collected, and only slot 6, the toolbar, is found through viewIdMap.
        this(view, mapBindings(null, view, 7, null, viewIdMap));
    }

    private SearchResultBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatEditText)bindings[1],(ShapeableImageView)bindings[2],(TeviRecyclerView)bindings[5],(MaterialTextView)bindings[3]);
        this.toolbar = (TeviToolbarBack)bindings[6];
        // All bits set so the first executeBindings() call applies everything.
        dirtyFlags = -1L;
        ((AppCompatEditText)this.inputField).setTag(null);
        ((ShapeableImageView)this.avatarImage).setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        this.refreshLayout = (SwipeRefreshLayout)bindings[4];
        refreshLayout.setTag(null);
        ((TeviRecyclerView)this.recyclerList).setTag(null);
        ((MaterialTextView)this.titleText).setTag(null);
        setRootTag(view);
        // Built with this binding and id 14; the setup pass registers it on refreshLayout.
        refreshCallback = new RefreshListener(this, 14);
        // invalidateAll() sets only bit 0x8 and schedules, so the first pass applies static setup; -1 above is
        // replaced here.
        invalidateAll();
    }
    @Override
    public final void onDismiss() {
        // Reads the same field that setVariable(61, ...) fills; with no model set, dismissing does
        // nothing.
        PagedListViewModel vm = (PagedListViewModel) mViewModel;
        if(vm != null) { vm.refresh();}
    }
    @Override
    protected final void executeBindings() {
        long flags; boolean refreshing = false; boolean empty = false; boolean hasItems = false;
        synchronized(this) {flags = dirtyFlags; dirtyFlags = 0L;}
        PagedListViewModel vm = (PagedListViewModel) mViewModel;
        if((0xfL & flags) != 0) {
            // Mask 0xd recomputes this on a refreshing-flow change, a model change or setup.
            // Registering under local id 0 moves observation to the new model's flow, or drops it
            // when vm is null. A null flow or null value unboxes to false.
            if ((flags & 0xdL) != 0) {StateFlow state = vm != null ? vm.refreshingState : null; ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state); refreshing = safeUnbox(state != null ? (Boolean)state.getValue() : null);}
            if ((flags & 0xeL) != 0) {
                // Same pattern for the items flow under local id 1, using mask 0xe.
                StateFlow state = vm != null ? vm.itemsState : null; ViewDataBindingKtx.updateStateFlowRegistration(this, 1, state); List items = state != null ? (List)state.getValue() : null;
                // Null items give empty false and hasItems false, so all three views below are
                // hidden. An empty list shows the image and title and hides the recycler, and a
                // non-empty list does the reverse.
                empty = items != null ? items.isEmpty() : false;
                hasItems = items != null ? !items.isEmpty() : false;
            }
        }
        // Setup-only work: the input field's corner radius and the refresh listener, applied once
        // per invalidateAll().
        if((flags & 0x8L) != 0) { BindingAdapters.setCornerRadius((AppCompatEditText)this.inputField,((AppCompatEditText)this.inputField).getResources().getDimension(2131165512), null,null,null,null); refreshLayout.setOnRefreshListener(refreshCallback); }
        if((flags & 0xeL) != 0) {
            ViewHelpers.setVisibleIfTrue(((ShapeableImageView)this.avatarImage), empty);
            ViewHelpers.setVisibleIfTrue(((TeviRecyclerView)this.recyclerList), hasItems);
            ViewHelpers.setVisibleIfTrue(((MaterialTextView)this.titleText), empty);
        }
        // Only the refreshing mask is checked, so an items-only change leaves the spinner as it
        // is.
        if((flags & 0xdL) != 0) {refreshLayout.setRefreshing(refreshing);}
    }
    @Override
    public final boolean hasPendingBindings() { synchronized(this) {return dirtyFlags != 0L ;}}
    @Override
    public final void invalidateAll() { synchronized(this) { dirtyFlags = 0x8L;} requestRebind();}
    /**
     * Local ids 0 and 1 match the two registrations in executeBindings; returning true reports the
     * change so that a rebind follows with the matching bit set.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:{
                StateFlow field = (StateFlow)object;
                // Only fieldId 0 sets the bit; any other field id returns false and changes
                // nothing.
                if(fieldId == 0) { synchronized(this) { dirtyFlags |= 0x1L;} return true;}
                return false;
            }
            case 1:{
                StateFlow field = (StateFlow)object;
                if(fieldId == 0) { synchronized(this) { dirtyFlags |= 0x2L;} return true;}
                return false;
            }
            default:return false;
        }
    }
    @Override
    public final boolean setVariable(int id, Object vm) {
        boolean match = false;
        // Bit 0x4 falls in both masks 0xd and 0xe, so a new model re-registers both flows and
        // recomputes every derived view state.
        if(61 == id) { mViewModel = (PagedListViewModel) vm; /* the follower list's paged view model; the base holds it */ synchronized(this) {dirtyFlags |= 0x4L;} notifyPropertyChanged(61); requestRebind(); match = true;}
        return match;
    }
}
