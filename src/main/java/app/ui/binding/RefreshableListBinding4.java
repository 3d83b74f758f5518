/*
 * Binds a swipe-to-refresh list to a PppFeeViewModel: the model's refreshingState flow drives the
 * layout's refreshing indicator, and onRefresh() asks the model to refresh. setVariable(61) stores
 * the model and sets bit 4, the flow sets bit 1 through listener slot 0, the included
 * PostButtonsBinding sets bit 2 through slot 1, and invalidateAll() sets bit 8. executeBindings()
 * re-reads the flow for any of bits 1, 4 or 8, attaches the RefreshListener only on bit 8, and
 * always runs the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.ui.binding.RefreshCallback;
import app.cashout.ui.PppFeeViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;
import app.minigame2.RefreshListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import state.StateObservable;

public final class RefreshableListBinding4 extends RefreshBinding implements RefreshCallback {
    /**
     * Seven slots: the include goes to slot 2, and the id table fills slots 3 to 6.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;
    /**
     * Built once in the constructor around this binding and attached to the refresh layout on a
     * pass that carries bit 8.
     */
    public final RefreshListener refreshListener;

    static {
        INCLUDES.setIncludes(0, new String[] { "viewholder_ppp" }, new int[] { 2 }, new int[] { 2131559649 });
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131365174, 3);
        RefreshableListBinding4.VIEWS_WITH_IDS.put(2131365784, 4);
        RefreshableListBinding4.VIEWS_WITH_IDS.put(2131364625, 5);
        RefreshableListBinding4.VIEWS_WITH_IDS.put(2131364113, 6);
    }

    public RefreshableListBinding4(final View view) {
        this(view, mapBindings(null, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private RefreshableListBinding4(final View view, final Object[] r) {
        super(null, view, (PostButtonsBinding) r[2], (SwipeRefreshLayout) r[1]);
        final LinearLayout layout = (LinearLayout) r[6];
        final TeviRecyclerView recyclerView = (TeviRecyclerView) r[5];
        final DsAppBar appBar = (DsAppBar) r[3];
        final MaterialTextView titleView = (MaterialTextView) r[4];
        final n_2 content = (PostButtonsBinding) this.contentView;
        if (content != null) {
            setContainedBinding(content);
        }
        ((LinearLayout) r[0]).setTag(null);
        ((SwipeRefreshLayout) this.refreshLayout).setTag(null);
        this.setRootTag(view);
        // Built after setRootTag(view) and before invalidateAll(), so the first bind finds it ready; 14 is passed
        // through to RefreshListener unchanged.
        this.refreshListener = new RefreshListener(this, 14);
        this.invalidateAll();
    }

    @Override
    public final void onRefresh() {
        // The model is read at call time; with no model set, the call does nothing.
        final PagedListViewModel viewModel = (PppFeeViewModel) this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    protected final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PagedListViewModel viewModel = (PppFeeViewModel) this.viewModel;
        // 0xD is bits 1, 4 and 8: the flow changed, a new model arrived, or everything was
        // invalidated. Example: after setVariable(61, m) the flags are 4, so n = 4 and the flow is
        // re-registered and read; a change reported only by the include gives flags 2, n = 0, and
        // the refreshing state is left alone.
        final long n = mDirtyFlags & 0xDL;
        boolean b = false;
        if (n != 0L) {
            final Boolean noValue = null;
            final StateFlow e;
            if (viewModel != null) {
                e = viewModel.refreshingState;
            }
            else {
                e = null;
            }
            // Registering a null flow clears the slot-0 observer, so the previous model's flow no
            // longer dirties this binding.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, e);
            // A null holder or value is passed as null to safeUnbox, which gives b.
            b = safeUnbox(e != null ? (Boolean) e.getValue() : noValue);
        }
        // Bit 8 comes only from invalidateAll() or the initial -1, so the listener is attached on
        // those passes rather than on every flow change.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            ((SwipeRefreshLayout) this.refreshLayout).setOnRefreshListener(this.refreshListener);
        }
        if (n != 0L) {
            ((SwipeRefreshLayout) this.refreshLayout).setRefreshing(b);
        }
        // The include's pending work runs on every pass, after this binding's own views are set.
        executeBindingsOn((PostButtonsBinding) this.contentView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return ((PostButtonsBinding) this.contentView).hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, and because 8 is inside 0xD the flow is also re-read on that
            // pass.
            this.mDirtyFlags = 8L;
        }
        ((PostButtonsBinding) this.contentView).invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Slot 0, the refreshing flow arriving as a StateObservable, sets bit 1, and slot 1, the
        // include, sets bit 2. Only field id 0 counts, and any other slot returns false.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            final PostButtonsBinding contentBinding = (PostButtonsBinding) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        final StateObservable refreshingState = (StateObservable) o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner j_2) {
        super.setLifecycleOwner(j_2);
        ((PostButtonsBinding) this.contentView).setLifecycleOwner(j_2);
    }

    @Override
    public final boolean setVariable(final int n, final Object model) {
        boolean handled;
        // Variable id 61 is the only id accepted; a non-null model of another type makes the cast
        // throw ClassCastException.
        if (61 == n) {
            this.viewModel = (PppFeeViewModel) model;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(61);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
