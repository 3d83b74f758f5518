/*
 * Binding for a refreshable list screen that drives a swipe-refresh layout, a recycler view and an
 * empty-state text from three StateFlows on a GameWheelOfFortuneViewModel. setVariable stores the
 * view model under id 61 and sets bit 0x08. executeBindings then registers each flow as observed
 * field 0, 1 or 2 and reads its current value; later emissions come back through onFieldChange as
 * bits 0x01, 0x02 and 0x04, so only the affected views are updated. invalidateAll sets 0x10, which
 * rebinds every view and installs the refresh listener, and onDismiss asks the same view model to
 * refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import java.util.List;

import app.minigame2.RefreshListener;
import loading.LoadState;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.base.BaseViewModel;
import wheel.GameWheelOfFortuneViewModel;
import app.callbacks.ViewHelpers;

public final class ListRefreshBinding extends RecyclerBindingBase2 implements app.ui.callbacks.DismissCallback {

    public final MaterialTextView emptyText;
    /**
     * Created once in the constructor from this binding and the number 14, and handed to the swipe
     * layout on each full rebind.
     */
    public final RefreshListener refreshListener;

    /**
     * Starts at -1 so every bit is set and the first executeBindings() pass rebinds everything before invalidateAll()
     * narrows it to 0x10.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131365174, 4);
    }

    public ListRefreshBinding(View root) {
        this(root, mapBindings(null, root, 5, null, VIEW_IDS));
    }

    private ListRefreshBinding(View root, Object[] bindings) {
        // Slots 1 and 2 come from layout tags and slot 4 from VIEW_IDS; the root LinearLayout in
        // slot 0 only has its tag cleared.
        super((Object) null, root, (TeviRecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
                , (DsAppBar) bindings[4]);

        ((LinearLayout) bindings[0]).setTag((Object) null);

        this.emptyText = (MaterialTextView) bindings[3];
        this.emptyText.setTag((Object) null);

        this.recyclerView.setTag((Object) null);
        this.swipeRefreshLayout.setTag((Object) null);

        this.setRootTag(root);
        // The final field must be set in the constructor, and the first pass after invalidateAll()
        // installs it because bit 0x10 is set.
        this.refreshListener = new RefreshListener(this, 14);
        this.invalidateAll();
    }

    @Override
    public final void onDismiss() {
        // The field is read once into a local, so the null check and the call use the same
        // reference; with no view model set, dismissal does nothing.
        final GameWheelOfFortuneViewModel viewModel = this.viewModel;
        if( viewModel != null)
            viewModel.refresh();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 61 is handled; any other id returns false and leaves the flags untouched.
        if(61 == variableId){
            this.viewModel = (wheel.GameWheelOfFortuneViewModel)variable;
            synchronized (this){
                // Bit 0x08 makes the next pass re-read all three flows from the new view model,
                // because each group mask (0x19, 0x1A, 0x1C) contains it.
                this.dirtyFlags |= 8L;
            }

            this.notifyPropertyChanged(61);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final GameWheelOfFortuneViewModel viewModel = this.viewModel;

        boolean isRefreshing = false;
        boolean emptyItems = false;

        LoadState loadState = null;

        // 0x1F covers all five bits; with none set, no flow is read and each local keeps its
        // default.
        if( (dirtyFlags & 0x1FL) != 0L) {

            // 0x19 combines a full rebind, a new view model and a refreshing-state emission.
            // Example: flags 0x01 give 0x01 & 0x19 = 0x01, so this group runs, while 0x01 & 0x1A
            // and 0x01 & 0x1C are 0, so the other two groups are skipped.
            if( (dirtyFlags & 0x19L) != 0L) {

                final StateFlow refreshingState = viewModel != null ? viewModel.refreshingState : null;

                // Registers the holder as observed field 0 so its changes come back through onFieldChange() as
                // bit 0x1; a null holder leaves nothing to observe.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshingState);

                // safeUnbox turns a null Boolean into false, so a missing view model or flow
                // leaves isRefreshing false.
                isRefreshing = safeUnbox( refreshingState != null
                        ? (Boolean) refreshingState.getValue() : null);
            }

            if( (dirtyFlags & 0x1AL) != 0L) {

                final StateFlow loadStateFlow = viewModel != null ? viewModel.loadStateFlow : null;

                // Observed as local field 1, so its emissions come back as bit 0x02.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadStateFlow);

                loadState = loadStateFlow != null
                        ? (LoadState) loadStateFlow.getValue() : null;
            }

            if( (dirtyFlags & 0x1CL) != 0L) {

                final StateFlow itemsState = viewModel != null ? viewModel.itemsState : null;

                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemsState);

                final List items = itemsState != null
                        ? (List) itemsState.getValue() : null;

                // A null list leaves emptyItems false, so it counts as not empty.
                if( items != null)
                    emptyItems = items.isEmpty();
            }
        }

        // The view updates use the same masks as the reads above, so a view is touched only when
        // the value it shows was recomputed in this pass.
        if( (dirtyFlags & 0x1CL) != 0L) {

            ViewHelpers.setVisibleIfTrue(this.emptyText, emptyItems);
        }

        if( (dirtyFlags & 0x1AL) != 0L) {

            this.recyclerView.setLoadState(loadState); // null-safe form of onLoadingStateChanged
        }

        // Only a full rebind installs the listener; view-model or flow changes leave the installed
        // one in place.
        if( (dirtyFlags & 0x10L) != 0L) {

            this.swipeRefreshLayout.setOnRefreshListener(this.refreshListener);
        }

        if( (dirtyFlags & 0x19L) != 0L) {

            this.swipeRefreshLayout.setRefreshing(isRefreshing);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this){
            // 0x10 alone triggers every update, because each group mask includes it.
            this.dirtyFlags = 0x10L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

        // Ids outside 0 to 2 report no change.
        switch(localFieldId) {

            case 0:
                // The local field ids match the indexes passed to updateStateFlowRegistration in executeBindings().
                return onChangeRefreshingState(observable, fieldId);

            case 1:
                return onChangeLoadState(observable, fieldId);

            case 2:
                return onChangeItemsState(observable, fieldId);
        }
        return false;
    }

    private boolean onChangeRefreshingState(Object observable, final int fieldId) {

        final StateFlow observableState = (StateFlow) observable;

        // Field id 0 means the flow's value changed; bit 0x01 makes the next pass rerun only the
        // refreshing group. Any other id is ignored.
        if( fieldId == 0){

            synchronized (this){
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadState(Object observable, final int fieldId) {

        final StateFlow observableState = (StateFlow) observable;

        if( fieldId == 0){

            synchronized (this){
                // Bit 0x02 reruns only the load-state group on the next pass.
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemsState(Object observable, final int fieldId) {

        final StateFlow observableState = (StateFlow) observable;

        if( fieldId == 0){

            synchronized (this){
                // Bit 0x04 reruns only the items group, which updates the empty text.
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
}
