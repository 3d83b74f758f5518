/*
 * Binding with no variables or observed fields for a tabbed pager layout. The separator, tab
 * layout, app bar and ViewPager2 go to TabPagerBinding; invalidateAll sets one dirty bit and
 * requests a rebind, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class TabbedPagerBinding extends TabPagerBinding {

    /**
     * Seven view ids mapped to slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(2131365174, 1);
        sViewsWithIds.put(2131365100, 2);
        sViewsWithIds.put(2131365103, 3);
        sViewsWithIds.put(2131365109, 4);
        sViewsWithIds.put(2131365104, 5);
        sViewsWithIds.put(2131366273, 6);
        sViewsWithIds.put(2131364526, 7);
    }

    /**
     * Guarded by this object's lock in every method here that reads or writes it.
     */
    public long mDirtyFlags;

    public TabbedPagerBinding(Object component, View rootView, View tabSeparator, TabLayout tabLayout,
            DsAppBar appBar, ViewPager2 viewPager) {
        super(component, rootView, tabSeparator, tabLayout, appBar, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id while storing nothing, so a caller cannot tell an unknown id from a
     * known one.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
