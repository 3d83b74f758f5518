/*
 * Concrete binding for a tabbed pager screen with a tab layout, an app bar, a view pager and three
 * plain views, all passed to TabPagerBinding2. It has no variables and binds nothing.
 * executeBindings only clears dirtyFlags, invalidateAll sets bit 1 and requests a rebind, and
 * onFieldChange and setVariable change no state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.tabs.TabLayout;
import com.drasavio.ds.components.DsAppBar;

public final class TabPagerBinding3 extends TabPagerBinding2 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object viewModel) {
        // Returns true for every id, even unknown ones, and drops the value.
        return true;
    }

    public TabPagerBinding3(Object bindingComponent, View view, View topGuide, TabLayout tabLayout, DsAppBar appBar,
                              View leftGuide, View rightGuide, ViewPager2 viewPager) {
        super(bindingComponent, view, topGuide, tabLayout, appBar, leftGuide, rightGuide, viewPager);
    }

    // Layout view ids mapped to their binding indexes
    static {
        // Eight layout ids map to indexes 1 through 8. The table is built once at class load and
        // shared by all instances.
        SparseIntArray viewIds = new SparseIntArray();
        viewIdMap = viewIds;
        viewIds.put(2131365174, 1);
        viewIdMap.put(2131365909, 2);
        viewIdMap.put(2131365100, 3);
        viewIdMap.put(2131365103, 4);
        viewIdMap.put(2131365109, 5);
        viewIdMap.put(2131365104, 6);
        viewIdMap.put(2131366273, 7);
        viewIdMap.put(2131364526, 8);
    }
}
