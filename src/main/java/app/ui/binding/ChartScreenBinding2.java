/*
 * Binding for a chart screen whose twenty views are passed in and held by ChartScreenBinding. Its
 * only binding work is a compound drawable on statusText. That drawable is applied in the pass
 * after invalidateAll sets bit 2; executeBindings takes and clears the flags under the lock and
 * tests just that bit. setVariable accepts id 61 as an AnalyticsViewModel without keeping it, and
 * onFieldChange never marks the binding dirty, so later passes leave the views unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.analytics.AnalyticsViewModel;
import app.base.BaseViewModel;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import resources.ResourceUtils;
import adapters.BindingAdapters;

public final class ChartScreenBinding2 extends ChartScreenBinding {
    /**
     * Pairs view ids with slot indices 2 to 21; slots 0 and 1 have no entry, and this class builds
     * no view array from it.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Only invalidateAll sets a bit here, 2, and executeBindings resets it to 0.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131365174, 2);
        sparseIntArray.put(2131364123, 3);
        sparseIntArray.put(2131362328, 4);
        sparseIntArray.put(2131364255, 5);
        sparseIntArray.put(2131362708, 6);
        sparseIntArray.put(2131363366, 7);
        sparseIntArray.put(2131364222, 8);
        sparseIntArray.put(2131365389, 9);
        sparseIntArray.put(2131365325, 10);
        sparseIntArray.put(2131364730, 11);
        sparseIntArray.put(2131365098, 12);
        sparseIntArray.put(2131366156, 13);
        sparseIntArray.put(2131365892, 14);
        sparseIntArray.put(2131365888, 15);
        sparseIntArray.put(2131365889, 16);
        sparseIntArray.put(2131362501, 17);
        sparseIntArray.put(2131364140, 18);
        sparseIntArray.put(2131364229, 19);
        sparseIntArray.put(2131364640, 20);
        sparseIntArray.put(2131364230, 21);
    }

    public ChartScreenBinding2(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, LineChart lineChart, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, TeviRecyclerView teviRecyclerView, TabLayout tabLayout, DsAppBar dsAppBar, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7) {
        // Arguments pass through in the superclass's parameter order; six LinearLayout and seven
        // MaterialTextView parameters share types, so an ordering mistake still compiles.
        super(obj, view, teviButtonSolidMain, lineChart, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, teviRecyclerView, tabLayout, dsAppBar, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        // Taking and clearing the flags in one locked step means an invalidateAll during the pass
        // sets bit 2 again for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll(), so the drawable is applied on the full rebind and never on
        // later passes.
        if ((j & 2) != 0) {
            // Only the first drawable argument is given; the other four are null.
            BindingAdapters.setCompoundDrawables(this.statusText, ResourceUtils.getDrawable(this.statusText, 2131165512), null, null, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, so the next pass applies the drawable.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so this always reports no change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        if (61 != i) {
            return false;
        }
        // Accepts only id 61; the cast rejects a non-null object that isn't an AnalyticsViewModel,
        // and the value isn't kept.
        AnalyticsViewModel viewModel = (AnalyticsViewModel) baseViewModel;
        return true;
    }
}
