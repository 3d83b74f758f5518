/*
 * Binds a pull-to-refresh list screen to a SpendMoneyViewModel held in itemData. The constructor
 * maps the inflated layout into a 31-slot array, hands the views it needs to the base class,
 * attaches the included layout's binding and schedules a full bind. Two StateFlows from the model,
 * a refreshing flag and a load state, are observed under local field ids 0 and 1. Each emission,
 * model change or invalidation sets a bit in dirtyFlags, and executeBindings() reads and clears
 * those bits to decide which views to update. onRefresh() forwards to the model's refresh() when a
 * model is set.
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
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.creator.earnings.SpendMoneyViewModel;
import kotlinx.coroutines.flow.StateFlow;
import loading.LoadState;
import app.ui.binding.RefreshCallback;
import app.minigame2.RefreshListener;

public final class DashboardBinding2 extends ListScreenBaseBinding implements RefreshCallback {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 1 refreshing flow changed, 2 load-state flow changed, 4 included binding
     * changed, 8 model replaced by setVariable, 16 full invalidation. Every read and write happens
     * under synchronized(this), so a bit set while executeBindings() takes its snapshot is neither
     * lost nor half-read.
     */
    public long dirtyFlags;
    /**
     * Created once in the constructor and handed to the SwipeRefreshLayout in executeBindings(),
     * so the same instance is reused on every full rebind.
     */
    public final RefreshListener refreshListener;

    public DashboardBinding2(View root) {
        // sViewsWithIds places views found by id at slots 6 to 30, and sIncludes places the
        // included layout's binding at slot 5 inside the view at slot 1. The private constructor
        // then casts each slot.
        this(root, mapBindings(null, root, 31, sIncludes, sViewsWithIds));
    }

    private DashboardBinding2(View root, Object[] bindings) {
        // Seven slots go to the base class in its parameter order. A slot whose view has another
        // type fails here with ClassCastException before any field is set.
        super(null, root, (ConstraintLayout) bindings[1], (FrameLayout) bindings[7], (SolidButtonBinding2) bindings[5], (TeviRecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (MaterialTextView) bindings[2], (View) bindings[25]);
        // Type checks on views that this binding does not keep.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[9];
        TeviButtonSolidMain solidButton = (TeviButtonSolidMain) bindings[30];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[10];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[8];
        TeviDivider divider = (TeviDivider) bindings[16];
        LinearLayout rowAt29 = (LinearLayout) bindings[29];
        LinearLayout rowAt26 = (LinearLayout) bindings[26];
        LinearLayout rowAt12 = (LinearLayout) bindings[12];
        NestedScrollView scrollView = (NestedScrollView) bindings[28];
        TeviToolbarBack toolbar = (TeviToolbarBack) bindings[6];
        MaterialTextView textAt11 = (MaterialTextView) bindings[11];
        MaterialTextView textAt27 = (MaterialTextView) bindings[27];
        MaterialTextView textAt23 = (MaterialTextView) bindings[23];
        MaterialTextView textAt24 = (MaterialTextView) bindings[24];
        MaterialTextView textAt17 = (MaterialTextView) bindings[17];
        MaterialTextView textAt18 = (MaterialTextView) bindings[18];
        MaterialTextView textAt19 = (MaterialTextView) bindings[19];
        MaterialTextView textAt20 = (MaterialTextView) bindings[20];
        MaterialTextView textAt13 = (MaterialTextView) bindings[13];
        MaterialTextView textAt14 = (MaterialTextView) bindings[14];
        MaterialTextView textAt15 = (MaterialTextView) bindings[15];
        MaterialTextView textAt21 = (MaterialTextView) bindings[21];
        MaterialTextView textAt22 = (MaterialTextView) bindings[22];

        // All bits set so that the first pass of executeBindings() binds every expression.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) this.primaryView).setTag(null);

        n_2 included = (SolidButtonBinding2) this.secondaryView;
        // setContainedBinding ties the included binding to this one; its changes are handled as
        // local field 2 in onFieldChange(). The null check lets a missing include pass without
        // failing.
        if (included != null) {
            setContainedBinding(included);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((TeviRecyclerView) this.labelView).setTag(null);
        ((SwipeRefreshLayout) this.footerView).setTag(null);
        ((MaterialTextView) this.titleView).setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Built after setRootTag(root) so that the listener refers to a binding whose views are already
        // tagged.
        this.refreshListener = new RefreshListener(this, 14);
        // invalidateAll() replaces the -1 flags with 16 and requests a rebind. Because 16 alone
        // satisfies every mask in executeBindings(), the first pass still binds the listener, the
        // title, both flows and the included layout.
        invalidateAll();
    }

    static {
        IncludedLayouts includes = new IncludedLayouts(31);
        sIncludes = includes;
        // The view at slot 1 contains the included layout. Its binding goes to slot 5 and is
        // created from the layout resource in the last array.
        includes.setIncludes(1, new String[]{"item_try_dashboard_report"}, new int[]{5}, new int[]{2131559277});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry maps a view id in the layout to its slot in the bindings array. The 25
        // entries cover slots 6 to 30, which together with slots 0 to 5 fill the 31 slots passed
        // to mapBindings.
        sparseIntArray.put(2131365174, 6);
        sparseIntArray.put(2131363139, 7);
        sparseIntArray.put(2131362749, 8);
        sparseIntArray.put(2131362012, 9);
        sparseIntArray.put(2131362626, 10);
        sparseIntArray.put(2131365370, 11);
        sparseIntArray.put(2131364210, 12);
        sparseIntArray.put(2131365943, 13);
        sparseIntArray.put(2131366131, 14);
        sparseIntArray.put(2131366142, 15);
        sparseIntArray.put(2131362818, 16);
        sparseIntArray.put(2131365842, 17);
        sparseIntArray.put(2131365844, 18);
        sparseIntArray.put(2131365869, 19);
        sparseIntArray.put(2131365871, 20);
        sparseIntArray.put(2131366154, 21);
        sparseIntArray.put(2131366155, 22);
        sparseIntArray.put(2131365615, 23);
        sparseIntArray.put(2131365616, 24);
        sparseIntArray.put(2131366252, 25);
        sparseIntArray.put(2131364144, 26);
        sparseIntArray.put(2131365433, 27);
        sparseIntArray.put(2131364730, 28);
        sparseIntArray.put(2131364123, 29);
        sparseIntArray.put(2131362167, 30);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes its data under the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        ((SolidButtonBinding2) this.secondaryView).setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the refreshing state, 1 the load state and 2 the included binding; executeBindings()
        // must register them under the same numbers.
        switch (localFieldId) {
            case 0:
                return onChangeList((StateFlow) object, fieldId);
            case 1:
                return onChangeHeader((StateFlow) object, fieldId);
            case 2:
                return onChangeListContainer((SolidButtonBinding2) object, fieldId);
            // Unknown ids return false. This leaves dirtyFlags untouched and requests no rebind.
            default:
                return false;
        }
    }

    /**
     * Marks bit 1 only for fieldId 0 on the refreshing flow; any other fieldId is ignored and
     * returns false. The flow argument is unused because executeBindings() reads the value itself.
     */
    private boolean onChangeList(StateFlow list, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Same pattern as onChangeList, but it sets bit 2 for the load-state flow.
     */
    private boolean onChangeHeader(StateFlow header, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Bit 4 records a change in the included binding. No mask in executeBindings() contains bit 4;
     * the included binding is instead run through executeBindingsOn on every pass.
     */
    private boolean onChangeListContainer(SolidButtonBinding2 solidButtonBinding2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A change arriving during the pass sets a
        // fresh bit for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // itemData may be null. Every read below checks for that case and then binds null or
        // false.
        SpendMoneyViewModel model = (SpendMoneyViewModel) this.itemData;
        boolean isNetworkError = false;
        LoadState loadState = null;
        // Mask 27 is bits 16, 8, 2 and 1. For example, setVariable sets 8, so both inner masks 25
        // (16+8+1) and 26 (16+8+2) match and both flows are re-registered on the new model. An
        // emission of the refreshing flow sets only 1, so only the 25 branch runs.
        if ((dirtyFlags & 27) != 0) {
            if ((dirtyFlags & 25) != 0) {
                StateFlow observableField2 = model != null ? model.refreshingState : null;
                // Registering under local id 0 makes later emissions reach onFieldChange with
                // localFieldId 0. Passing null when there is no model drops any earlier
                // registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observableField2);
                // safeUnbox turns a null value or a missing flow into false, so the refresh
                // indicator is hidden when nothing is known.
                isNetworkError = safeUnbox(observableField2 != null ? (Boolean) observableField2.getValue() : null);
            }
            if ((dirtyFlags & 26) != 0) {
                StateFlow observableField = model != null ? model.loadStateFlow : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, observableField);
                if (observableField != null) {
                    // Left null when the flow or the model is missing, and that null is still
                    // passed to onLoadingStateChanged below.
                    loadState = (LoadState) observableField.getValue();
                }
            }
        }
        if ((dirtyFlags & 26) != 0) {
            ((TeviRecyclerView) this.labelView).onLoadingStateChanged(loadState);
        }
        // Bit 16 is set only by invalidateAll(), so the refresh listener and the fixed title text are set once
        // per full rebind, not on every flow change.
        if ((16 & dirtyFlags) != 0) {
            ((SwipeRefreshLayout) this.footerView).setOnRefreshListener(this.refreshListener);
            TextViewBindingAdapter.setText((MaterialTextView) this.titleView, ((MaterialTextView) this.titleView).getResources().getString(2132019458, "50%"));
        }
        // Mask 25 ties the refresh indicator to the same bits that re-read the refreshing flow.
        // The indicator therefore updates on bit 1, a new model or a full rebind, but not on a
        // load-state change alone.
        if ((25 & dirtyFlags) != 0) {
            ((SwipeRefreshLayout) this.footerView).setRefreshing(isNetworkError);
        }
        // Runs the included layout's pending bindings after this binding's own, on every pass
        // regardless of the flags.
        executeBindingsOn((SolidButtonBinding2) this.secondaryView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: earlier partial bits are dropped because bit 16 already
            // satisfies every mask.
            this.dirtyFlags = 16L;
        }
        ((SolidButtonBinding2) this.secondaryView).invalidateAll();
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
        return ((SolidButtonBinding2) this.secondaryView).hasPendingBindings();
    }

    @Override // app.ui.binding.RefreshCallback
    public final void onRefresh() {
        SpendMoneyViewModel earningViewModel = (SpendMoneyViewModel) this.itemData;
        // With no model set, a refresh request is ignored.
        if (earningViewModel != null) {
            earningViewModel.refresh();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 61 is accepted; other ids return false so the caller knows this binding
        // does not hold them. A value of another type fails the cast with ClassCastException.
        if (61 != variableId) {
            return false;
        }
        this.itemData = (SpendMoneyViewModel) variable;
        synchronized (this) {
            // Bit 8 makes the next pass re-register both flows on the new model, as traced in
            // executeBindings().
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
