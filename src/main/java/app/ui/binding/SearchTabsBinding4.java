/*
 * Holds a search view, tab layout, app bar and ViewPager2 through the superclass, which receives
 * them straight from the constructor. invalidateAll() sets bit 1 and schedules a pass that zeroes
 * the flags again, so hasPendingBindings() is true only between those two calls. Every listener
 * callback is ignored, and no variable is kept.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.tabs.TabLayout;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.ds.components.DsAppBar;

/**
 * A binding with no variables; executeBindings() only clears the flags and binds nothing.
 */
public final class SearchTabsBinding4 extends TabPagerBaseBinding {
    /**
     * Sends four view ids to slots 1 to 4 of the mapped-view array.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.appBarFrame, 1);
        idIndexMap.put(R.id.inner_appbar, 2);
        idIndexMap.put(R.id.nested_scroller, 3);
        idIndexMap.put(R.id.searcher_view_id, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object observableValue) {
        // Returns true for any id and keeps nothing, since there is no bound value to store.
        return true;
    }

    /**
     * Views go to the superclass in the order search view, tabs, app bar, pager; no flag is set
     * here, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public SearchTabsBinding4(Object obj, View view, TeviSearchViewNew teviSearchViewNew, TabLayout tabLayout, DsAppBar dsAppBar, ViewPager2 viewPager2) {
        super(obj, view, teviSearchViewNew, tabLayout, dsAppBar, viewPager2);
    }
}
