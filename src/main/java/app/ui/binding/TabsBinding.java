/*
 * Holds a tab-and-pager layout with no bound data. The constructor forwards three plain views, the
 * tab layout, app bar and pager to the base. invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one dirty bit under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class TabsBinding extends TabPagerBinding2 {
    /**
     * Maps nine layout view ids to slots 1 to 9; slot 0 is the root.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(2131366061, 1);
        idToIndex.put(2131363419, 2);
        idToIndex.put(2131365909, 3);
        idToIndex.put(2131366263, 4);
        idToIndex.put(2131365100, 5);
        idToIndex.put(2131365103, 6);
        idToIndex.put(2131365109, 7);
        idToIndex.put(2131365104, 8);
        idToIndex.put(2131366273, 9);
    }

    public TabsBinding(Object obj, View view, View view2, TabLayout tabLayout, DsAppBar dsAppBar, View view3, View view4, ViewPager2 viewPager2) {
        super(obj, view, view2, tabLayout, dsAppBar, view3, view4, viewPager2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor never sets dirtyFlags, so it starts at 0 and only this call makes
            // hasPendingBindings return true.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so binding a variable never schedules a
        // rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
