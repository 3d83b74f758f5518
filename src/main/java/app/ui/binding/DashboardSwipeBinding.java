/*
 * Binds a pull-to-refresh screen to a CashOutSummaryViewModel held in viewModel. The constructor
 * maps the layout into 23 slots, keeps the root FrameLayout, attaches the included layout's
 * binding and schedules a full bind. One value from the model, its refreshing state, is observed
 * under local field id 0. Emissions, a new model and full invalidation set bits in dirtyFlags,
 * which executeBindings() consumes to update the SwipeRefreshLayout before running the included
 * binding. onRefresh() passes a refresh request on to the model when one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

import app.base.BaseViewModel;
import app.cashout.ui.CashOutSummaryViewModel;
import app.flow.ReadOnlyValueFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.binding.RefreshCallback;
import app.ui.listeners.ListenerAdapter;

public final class DashboardSwipeBinding extends CardHeaderBinding implements RefreshCallback {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 refreshing value changed, 2 included binding changed, 4 model replaced, 8 full
     * invalidation. All access happens under synchronized(this).
     */
    public long dirtyFlags;
    /**
     * The root view from slot 0, kept here because slot 0 is not passed to the base class.
     */
    public final FrameLayout frameContainer;
    /**
     * Built once in the constructor and attached to the SwipeRefreshLayout on each full rebind.
     */
    public final ListenerAdapter refreshListener;

    public DashboardSwipeBinding(View root) {
        // sViewsWithIds fills slots 4 to 22, and sIncludes puts the included binding at slot 3
        // inside the view at slot 1.
        this(root, mapBindings(null, root, 23, sIncludes, sViewsWithIds));
    }

    private DashboardSwipeBinding(View root, Object[] bindings) {
        // A slot holding a view of another type throws ClassCastException here, before any field
        // of this class is set.
        super(null, root, (ConstraintLayout) bindings[1], (SolidButtonBinding2) bindings[3], (SwipeRefreshLayout) bindings[2]);
        // Type checks on views that this binding does not keep.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
        TeviButtonSolidMain solidButton = (TeviButtonSolidMain) bindings[22];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[7];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[11];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[5];
        LinearLayout rowAt16 = (LinearLayout) bindings[16];
        LinearLayout rowAt21 = (LinearLayout) bindings[21];
        LinearLayout rowAt9 = (LinearLayout) bindings[9];
        TeviRecyclerView recyclerView = (TeviRecyclerView) bindings[19];
        NestedScrollView scrollView = (NestedScrollView) bindings[20];
        TeviToolbarBack toolbar = (TeviToolbarBack) bindings[4];
        MaterialTextView textAt13 = (MaterialTextView) bindings[13];
        MaterialTextView textAt8 = (MaterialTextView) bindings[8];
        MaterialTextView textAt18 = (MaterialTextView) bindings[18];
        MaterialTextView textAt10 = (MaterialTextView) bindings[10];
        MaterialTextView textAt14 = (MaterialTextView) bindings[14];
        MaterialTextView textAt15 = (MaterialTextView) bindings[15];
        MaterialTextView textAt12 = (MaterialTextView) bindings[12];
        MaterialTextView textAt17 = (MaterialTextView) bindings[17];

        this.dirtyFlags = -1L;
        ((ConstraintLayout) this.header).setTag(null);

        n_2 included = (SolidButtonBinding2) this.actionRow;
        // setContainedBinding ties the included binding to this one, which then reports its
        // changes as local field 1. The null check lets a missing include pass without failing.
        if (included != null) {
            setContainedBinding(included);
        }
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameContainer = frameLayout;
        frameLayout.setTag(null);
        ((SwipeRefreshLayout) this.label).setTag(null);
        setRootTag(root);
        // Created after setRootTag(root); invalidateAll() comes last, once every final field is assigned.
        this.refreshListener = new ListenerAdapter(this, 14);
        // The -1 set above is replaced by 8, which alone matches both masks in executeBindings():
        // 8 & 13 and 8 & 8 are both nonzero, so the first pass registers the flow and attaches the
        // listener.
        invalidateAll();
    }

    static {
        IncludedLayouts includes = new IncludedLayouts(23);
        sIncludes = includes;
        // The view at slot 1 holds the include. Its binding goes to slot 3 and is built from the
        // layout resource in the last array.
        includes.setIncludes(1, new String[]{"item_try_dashboard_report"}, new int[]{3}, new int[]{2131559277});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry maps a layout view id to its slot; the 19 entries cover slots 4 to 22 of the
        // 23.
        sparseIntArray.put(2131365174, 4);
        sparseIntArray.put(2131362749, 5);
        sparseIntArray.put(2131362012, 6);
        sparseIntArray.put(2131362626, 7);
        sparseIntArray.put(2131365370, 8);
        sparseIntArray.put(2131364210, 9);
        sparseIntArray.put(2131365943, 10);
        sparseIntArray.put(2131362737, 11);
        sparseIntArray.put(2131366132, 12);
        sparseIntArray.put(2131365354, 13);
        sparseIntArray.put(2131366115, 14);
        sparseIntArray.put(2131366131, 15);
        sparseIntArray.put(2131364028, 16);
        sparseIntArray.put(2131366194, 17);
        sparseIntArray.put(2131365433, 18);
        sparseIntArray.put(2131364625, 19);
        sparseIntArray.put(2131364730, 20);
        sparseIntArray.put(2131364123, 21);
        sparseIntArray.put(2131362167, 22);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes its data under the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        ((SolidButtonBinding2) this.actionRow).setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the refreshing state and field 1 the included binding, matching the
        // registration in executeBindings().
        if (localFieldId == 0) {
            return onChangeHeader((StateFlow) object, fieldId);
        }
        if (localFieldId != 1) {
            // Any other local id is ignored and returns false, leaving dirtyFlags untouched.
            return false;
        }
        return onChangeActionRow((SolidButtonBinding2) object, fieldId);
    }

    /**
     * Sets bit 1 only on fieldId 0 of the refreshing state; other field ids are ignored.
     */
    private boolean onChangeHeader(StateFlow header, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 marks the included binding as changed. No mask in executeBindings() includes bit 2,
     * and the included binding is run on every pass anyway.
     */
    private boolean onChangeActionRow(SolidButtonBinding2 solidButtonBinding2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock, so a change arriving mid-pass survives as a bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CashOutSummaryViewModel model = (CashOutSummaryViewModel) this.viewModel;
        boolean isNetworkError = false;
        // Mask 13 is bits 8, 4 and 1. A new model (4) or a full rebind (8) re-registers the flow
        // on the current model, and an emission (1) re-reads its value. For example, flags 1 give
        // 1 & 13 = 1, so the value is re-read, while 1 & 8 = 0 leaves the listener alone.
        if ((13 & dirtyFlags) != 0) {
            ReadOnlyValueFlow observableField = model != null ? model.refreshingState : null;
            // Registered under local id 0 so that emissions come back through onFieldChange. With
            // no model, null is registered and the indicator is set to false below.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observableField);
            // Reads the current value through the wrapper's flow; safeUnbox maps a null value to
            // false.
            isNetworkError = safeUnbox(observableField != null ? (Boolean) observableField.flow.getValue() : null);
        }
        // Bit 8 comes only from invalidateAll(), so the listener is attached once per full rebind.
        if ((8 & dirtyFlags) != 0) {
            ((SwipeRefreshLayout) this.label).setOnRefreshListener(this.refreshListener);
        }
        // Uses the same mask as the read above, so the indicator is only touched when
        // isNetworkError was computed in this pass. Without that guard, an unrelated pass would
        // reset the indicator to the default false.
        if ((13 & dirtyFlags) != 0) {
            ((SwipeRefreshLayout) this.label).setRefreshing(isNetworkError);
        }
        // The included binding runs last, on every pass.
        executeBindingsOn((SolidButtonBinding2) this.actionRow);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 8 alone already triggers every branch in
            // executeBindings().
            this.dirtyFlags = 8L;
        }
        ((SolidButtonBinding2) this.actionRow).invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has any bit set, or otherwise if the included
            // binding has work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return ((SolidButtonBinding2) this.actionRow).hasPendingBindings();
    }

    @Override // app.ui.binding.RefreshCallback
    public final void onRefresh() {
        CashOutSummaryViewModel model = (CashOutSummaryViewModel) this.viewModel;
        // With no model set, a refresh request is ignored.
        if (model != null) {
            model.refresh();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 61 is accepted. A value that is not a CashOutSummaryViewModel fails the
        // cast with ClassCastException.
        if (61 != variableId) {
            return false;
        }
        this.viewModel = (CashOutSummaryViewModel) variable;
        synchronized (this) {
            // Bit 4 makes the next pass re-register the flow on the new model.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
