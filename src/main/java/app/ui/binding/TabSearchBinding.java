/*
 * Binds a searchable tabbed list to a paged list view model by showing or hiding three views: the
 * list, a layout shown when the list is empty, and a progress indicator. executeBindings reads the
 * view model's loadState and items StateFlows and registers them as local fields 0 and 1, so their
 * emissions reach onFieldChange. From their current values it derives loading, empty and showList.
 * Bit 1 is a loadState emission, 2 an items emission, 4 a new view model and 8 a full
 * invalidation. Bits 0x10 and 0x20 live only within one pass and record which branch of the empty
 * test was taken.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import java.util.List;

import app.event.bill.EventBillViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import loading.LoadState;
import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.callbacks.ViewHelpers;

public final class TabSearchBinding extends SearchTabsBinding3 {
    /**
     * invalidateAll overwrites this with 8 at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout subtitleView;
    public final CircularProgressIndicator thirdInput;
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131365174, 4);
        sViewIds.put(2131365100, 5);
        sViewIds.put(2131365107, 6);
        sViewIds.put(2131365094, 7);
        sViewIds.put(2131365092, 8);
        sViewIds.put(2131364748, 9);
        sViewIds.put(2131363439, 10);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 61 is the only variable id handled; other ids return false.
        if (61 != variableId) {
            return false;
        }
        this.viewModel = (EventBillViewModel) value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PagedListViewModel viewModel = this.viewModel;
        // 0xf is all four persistent bits, so any change enters the block that reads the items
        // flow.
        long anyDirty = dirty & 0xfL;
        boolean showList = false;
        boolean loading;
        boolean empty;
        boolean notEmpty;
        LoadState state;
        StateFlow loadState;
        if (anyDirty != 0L) {
            // 0xd is bits 1, 4 and 8. An items emission alone, dirty 2, skips reading loadState
            // here and leaves loading false for now.
            if ((dirty & 0xdL) != 0L) {
                if (viewModel != null) {
                    loadState = viewModel.loadState;
                } else {
                    loadState = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadState);
                if (loadState != null) {
                    state = (LoadState) loadState.getValue();
                } else {
                    state = null;
                }
                if (state != null) {
                    loading = state.isLoading();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
                state = null;
                loadState = null;
            }
            StateFlow items;
            if (viewModel != null) {
                items = viewModel.items;
            } else {
                items = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, items);
            List itemList;
            if (items != null) {
                itemList = (List) items.getValue();
            } else {
                itemList = null;
            }
            // A null list, from a missing view model or flow, counts as not empty, so notEmpty
            // becomes true and the list can still be shown.
            if (itemList != null) {
                empty = itemList.isEmpty();
            } else {
                empty = false;
            }
            notEmpty = !empty;
            // Tags the pass with 0x20 when the list has items and with 0x10 when it is empty;
            // later steps branch on these tags.
            if (anyDirty != 0L) {
                if (notEmpty) {
                    dirty |= 0x20L;
                } else {
                    dirty |= 0x10L;
                }
            }
        } else {
            empty = false;
            notEmpty = false;
            loading = false;
            loadState = null;
            state = null;
        }
        boolean notLoading;
        // The 0x20 branch reads loadState again because an items-only change skipped it above. For
        // example, dirty 2 with three items sets 0x20 and reads the current state; if the state is
        // not loading, notLoading becomes true.
        if ((dirty & 0x20L) != 0L) {
            if (viewModel != null) {
                loadState = viewModel.loadState;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadState);
            if (loadState != null) {
                state = (LoadState) loadState.getValue();
            }
            if (state != null) {
                loading = state.isLoading();
            }
            notLoading = !loading;
        } else {
            notLoading = false;
        }
        long bindDirty = 0xfL & dirty;
        // The list shows only when it has items and nothing is loading.
        if (bindDirty != 0L && notEmpty) {
            // For example, three items with no load in progress gives showList true. An empty list
            // keeps showList false because notEmpty is false, whatever the load state.
            showList = notLoading;
        }
        if ((0xeL & dirty) != 0L) {
            // 0xe is bits 2, 4 and 8, so the empty-list layout follows items changes but not
            // changes to loadState alone.
            ViewHelpers.setVisible(this.subtitleView, empty);
        }
        if ((dirty & 0xdL) != 0L) {
            // The progress indicator changes only on bits 1, 4 and 8; an items-only pass leaves
            // its visibility as it was.
            ViewHelpers.setVisible(this.thirdInput, loading);
        }
        if (bindDirty != 0L) {
            ViewHelpers.setVisible(this.recyclerView, showList);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is loadState and sets bit 1; local field 1 is items and sets bit 2. Each
        // reacts only to field id 0.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public TabSearchBinding(View view) {
        this(view, mapBindings(null, view, 11, null, sViewIds));
    }

    // Takes the views mapped once from the layout.
    private TabSearchBinding(View view, Object[] views) {
        // Slots 0 to 3 come from binding tags. Slot 0 is the root, 1 the list passed to the
        // superclass, 2 the empty-list layout and 3 the progress indicator.
        super(null, view, (TeviRecyclerView) views[1], (TeviSearchViewNew) views[9], (TabLayout) views[5], (DsAppBar) views[4]);
        ((ConstraintLayout) views[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) views[2];
        this.subtitleView = linearLayout;
        linearLayout.setTag(null);
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) views[3];
        this.thirdInput = circularProgressIndicator;
        circularProgressIndicator.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
