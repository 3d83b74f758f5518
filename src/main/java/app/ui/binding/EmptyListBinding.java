/*
 * Shows either an empty-state layout or a list, depending on whether the view model's itemsState
 * holds an empty list. setVariable() stores the ListDataLoader and sets bit 0x2, the StateFlow
 * registered as observed field 0 sets 0x1 through onChangeViewModelItemsState(), and
 * invalidateAll() sets 0x4. When any of these bits is set, executeBindings() takes the flags under
 * the lock, re-registers the flow, reads its current value and sets the visibility of both views.
 * Setting a new view model therefore also moves observation to the new model's flow.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.callbacks.ViewHelpers;
import app.premium.ListDataLoader;

public final class EmptyListBinding extends RefreshBinding {

    /**
     * Maps view ids to indexes 3 through 5; the same array is also exposed as viewsWithIds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public EmptyListBinding(Object sdk, View view, View view2, View view3) {
        super(sdk, view, view2, view3);
    }

    // Binds the view model (variable id 61).
    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        if (61 != i) {
            return false;
        }
        // Stored in the field inherited from RefreshBinding; a non-null object of another type
        // makes the cast throw ClassCastException.
        this.viewModel = (ListDataLoader) baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }

    // Executes the pending bindings.
    @Override
    protected final void executeBindings() {
        long j;
        boolean isEmpty = false;
        boolean hasItems;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PagedListViewModel pagedListViewModel = (ListDataLoader)this.viewModel;
        // Mask 0x7 is 0x1 | 0x2 | 0x4, so a flow change, a new view model or a full invalidate all
        // lead to the same full re-read.
        if ((j & 0x7L) != 0) {
            List items = null;
            StateFlow itemsState = pagedListViewModel != null ? pagedListViewModel.itemsState : null;
            // Also called when the flow is null, so clearing or replacing the view model stops
            // updates coming from the earlier flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemsState);
            if (itemsState != null) {
                items = (List) itemsState.getValue();
            }
            // If the flow or its value is null, isEmpty stays false and hasItems becomes true, so
            // a missing list is treated like a non-empty one. Example: a value of [] gives isEmpty
            // true and hasItems false, while [a, b] gives false and true.
            if (items != null) {
                isEmpty = items.isEmpty();
            }
            hasItems = !isEmpty;
        } else {
            // This value is never used, because the view updates below are skipped under the same
            // mask.
            hasItems = false;
        }
        if ((j & 0x7L) != 0) {
            ViewHelpers.setVisibleIfTrue((LinearLayout) this.contentView, isEmpty);
            ViewHelpers.setVisibleIfTrue((RecyclerView) this.refreshLayout, hasItems);
        }
    }
    static {
        sViewsWithIds.put(2131365174, 3);
        sViewsWithIds.put(2131363439, 4);
        sViewsWithIds.put(2131365464, 5);
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 or 0x2 bits; 0x4 alone still passes the 0x7 check, so
            // nothing is skipped.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Observed field changes.
    @Override
    protected final boolean onFieldChange(int i, Object obj2, int i2) {
        // Only observed field 0, the items flow, is handled; any other index returns false.
        return  i != 0 ? false :
            onChangeViewModelItemsState((StateFlow)obj2, i2);
    }

    private boolean onChangeViewModelItemsState(StateFlow observableField, int i) {
        // A non-zero property id is ignored; id 0 marks the items as changed and returns true so a
        // rebind follows.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewsWithIds = sViewsWithIds;
}
