/*
 * Binds a paged list's refreshing state to a SwipeRefreshLayout and sends pull-to-refresh back to
 * the view model. setVariable() with id 61 stores a PublishersLoader as listAdapter and sets bit
 * 0x2, invalidateAll() sets 0x4, and a change in the observed refreshingState StateFlow arrives
 * through onFieldChange() as bit 0x1. executeBindings() then re-registers the flow, reads its
 * current value and sets the spinner, and it attaches refreshListener only on a full rebind.
 * onRefresh() implements RefreshCallback and calls refresh() on whatever view model is currently
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.contest.list.PublishersLoader;
import app.ui.binding.RefreshCallback;
import app.minigame2.RefreshListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public final class RefreshListBinding9 extends RefreshableListBinding5 implements RefreshCallback {

    /**
     * Maps three view ids to slots 2 to 4 of the five-slot array that mapBindings fills.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.titleText, 2);
        idMap.put(R.id.leftIcon, 3);
        idMap.put(R.id.payoutListView, 4);
    }

    /**
     * Created once per binding and attached to refreshLayout only on passes that carry bit 0x4.
     */
    public final RefreshListener refreshListener;
    public long dirtyFlags;

    public RefreshListBinding9(View root) {
        // mapBindings collects the views under root into a 5-slot array placed as idMap and the
        // root describe; the private constructor then unpacks it by index.
        this(root, mapBindings(null, root, 5, null, idMap));
    }

    private RefreshListBinding9(View root, Object[] bindings) {
        super(null, root,
                (ShapeableImageView) bindings[3],
                (View) bindings[0],
                (TeviRecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[1]);
        // The array has 5 slots: 0 is the root, 1 the refresh layout, and the rest come from
        // idMap.
        // Only type-checked here; not handed to the base binding
        MaterialTextView titleText = (MaterialTextView) bindings[2];
        // All bits set, so the first executeBindings() binds everything.
        dirtyFlags = -1L;
        emptyView.setTag(null); // bindings[0], the root, which the base holds as emptyView
        refreshLayout.setTag(null);
        setRootTag(root);
        // Created after setRootTag(root) so the views are attached. The 14 is passed to RefreshListener as
        // it stands.
        refreshListener = new RefreshListener(this, 14);
        invalidateAll();
    }

    @Override
    public void onRefresh() {
        // The field is read at each call, so a view model set later through setVariable() is used;
        // with none set, a pull does not reach any model.
        PagedListViewModel viewModel = listAdapter;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirty = 0L;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Snapshot of the view model for this pass.
        PagedListViewModel viewModel = listAdapter;
        boolean refreshing = false;
        // Any of the three bits leads here; with no view model the registration is given null and
        // refreshing stays false.
        if ((0x7L & dirty) != 0L) {
            StateFlow refreshingState = null;
            if (viewModel != null) {
                refreshingState = viewModel.refreshingState;
            }
            // Re-registering on each such pass under local field id 0 lets a new view model's flow
            // take the place of the old one, matching the slot that onFieldChange() checks.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshingState);
            // safeUnbox turns a null flow or a null value into false; e.g. a flow holding true
            // sets refreshing to true.
            refreshing = safeUnbox(refreshingState != null ? (Boolean) refreshingState.getValue() : null);
        }
        // The listener does not depend on the view model, so setting a new one (bit 0x2) does not
        // reattach it.
        if ((dirty & 0x4L) != 0L) {
            refreshLayout.setOnRefreshListener(refreshListener);
        }
        // Uses the same 0x7 mask as the read above, so the spinner shows exactly the value just
        // read.
        if ((dirty & 0x7L) != 0L) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; executeBindings() treats it like every other bit, since 0x4 is
            // within the 0x7 mask.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        synchronized (this) {
            // Only slot 0, the refreshingState flow, is observed; any other slot returns false
            // without touching the bits.
            if (localFieldId == 0) {
                StateFlow state = (StateFlow) object;
                // Only field id 0 counts as a change; any other id returns false.
                if (fieldId != 0)
                    return false;
                // Bit 0x1 lies within the 0x7 mask, so the next executeBindings() re-reads the
                // flow and updates the spinner.
                dirtyFlags |= 1L;
                changed = true;
            } else {
                return false;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 61 is handled; the value is cast to PublishersLoader, so a view model of another
        // type fails the cast.
        if (61 == variableId) {
            PublishersLoader loader = (PublishersLoader) variable;
            listAdapter = loader;
            synchronized (this) {
                // Bit 0x2 lies within the 0x7 mask, so the next pass registers the new model's
                // flow and updates the spinner.
                dirtyFlags |= 2L;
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
