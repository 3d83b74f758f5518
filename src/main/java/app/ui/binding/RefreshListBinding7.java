/*
 * Binds a refreshable list screen to a paged list view model. The constructor creates a
 * RefreshListener and passes it this binding, whose onDismiss asks the view model to refresh.
 * executeBindings attaches that listener to the SwipeRefreshLayout and copies the view model's
 * refreshing StateFlow into the layout's refreshing state. The flow is registered as local field
 * 0, so each emission sets bit 1 through onFieldChange and schedules another pass. Bit 1 is a new
 * refreshing value, 2 a new view model and 4 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.ui.callbacks.DismissCallback;
import app.cashout.ui.CashOutSummaryViewModel;
import app.minigame2.RefreshListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.base.BaseViewModel;
import app.base.PagedListViewModel;

public final class RefreshListBinding7 extends ScrollableListBinding implements DismissCallback {
    /**
     * invalidateAll overwrites this with 4 at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout subtitleView;
    /**
     * Created once in the constructor and reused; it is attached to the refresh layout on each
     * full invalidation.
     */
    public final RefreshListener thirdInput;
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131365174, 2);
        sViewIds.put(2131362749, 3);
        sViewIds.put(2131362012, 4);
        sViewIds.put(2131362626, 5);
        sViewIds.put(2131362721, 6);
        sViewIds.put(2131365370, 7);
        sViewIds.put(2131362214, 8);
        sViewIds.put(2131362737, 9);
        sViewIds.put(2131366132, 10);
        sViewIds.put(2131365354, 11);
        sViewIds.put(2131366115, 12);
        sViewIds.put(2131366131, 13);
        sViewIds.put(2131364028, 14);
        sViewIds.put(2131366194, 15);
        sViewIds.put(2131365433, 16);
        sViewIds.put(2131364625, 17);
        sViewIds.put(2131364730, 18);
        sViewIds.put(2131364123, 19);
        sViewIds.put(2131362167, 20);
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            try {
                dirty = this.dirtyFlags;
                this.dirtyFlags = 0L;
            } catch (Throwable th) {
                throw th;
            }
        }
        PagedListViewModel pagedListViewModel = this.viewModel;
        // 7 covers all three bits, so the refreshing state is read again after a flow emission, a
        // view model swap or a full invalidation.
        long refreshDirty = dirty & 7;
        boolean refreshing = false;
        if (refreshDirty != 0) {
            StateFlow liveDataHolder = pagedListViewModel != null ? pagedListViewModel.refreshing : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataHolder);
            // safeUnbox turns a missing view model, flow or value into false, so the layout shows
            // as not refreshing.
            refreshing = ViewDataBinding.safeUnbox(liveDataHolder != null ? (Boolean) liveDataHolder.getValue() : null);
        }
        if ((dirty & 4) != 0) {
            // Only bit 4, set by invalidateAll, attaches the listener again. A view model swap
            // alone keeps the existing listener, which still works because onDismiss reads the
            // current view model on every call.
            this.refreshLayout.setOnRefreshListener(this.thirdInput);
        }
        if (refreshDirty != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public final void onDismiss() {
        // The field is read at call time, so the refresh goes to whichever view model is set then;
        // with none set, the call does nothing.
        PagedListViewModel pagedListViewModel = this.viewModel;
        if (pagedListViewModel != null) {
            pagedListViewModel.refresh();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (61 != variableId) {
            return false;
        }
        // Any other type fails this cast with a ClassCastException. A null value is allowed and
        // makes the next pass show the layout as not refreshing.
        this.viewModel = (CashOutSummaryViewModel) value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }

    public RefreshListBinding7(View view) {
        // Twenty-one slots cover indices 0 through 20.
        this(view, mapBindings(null, view, 21, null, sViewIds));
    }

    // Takes the views mapped once from the layout.
    private RefreshListBinding7(View view, Object[] views) {
        // Slots 0 and 1 come from binding tags, not from sViewIds. Slot 0 is the root frame, and
        // slot 1 is the SwipeRefreshLayout passed to the superclass as refreshLayout.
        super(null, view, (TeviButtonSolidMain) views[20], (MaterialButton) views[8], (CoordinatorLayout) views[3], (LinearLayout) views[14], (LinearLayout) views[19], (TeviRecyclerView) views[17], (NestedScrollView) views[18], (SwipeRefreshLayout) views[1], (DsAppBar) views[2], (MaterialTextView) views[11], (MaterialTextView) views[7], (MaterialTextView) views[13], (MaterialTextView) views[15]);
        FrameLayout frameLayout = (FrameLayout) views[0];
        this.subtitleView = frameLayout;
        frameLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        // The listener must exist before the first pass, which the following invalidateAll
        // schedules and which hands this listener to the refresh layout.
        this.thirdInput = new RefreshListener(this, 14);
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the refreshing flow, local field 0 with field id 0, is observed.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
