/*
 * Abstract holder that keeps an app bar, a tab layout, a ViewPager2 and an anchor view in final
 * fields for subclasses; it binds nothing itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.ds.components.DsAppBar;

public abstract class TabPagerBinding extends androidx.databinding.n_2 {
    public final View anchorView;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    public final DsAppBar appBar;

    public TabPagerBinding(final Object o, final View view, final View anchorView, final TabLayout tabLayout, final DsAppBar appBar, final ViewPager2 pager) {
        // Passes 0 where FormBinding3 passes 1.
        super(0, view, o);
        this.anchorView = anchorView;
        this.tabLayout = tabLayout;
        this.appBar = appBar;
        this.pager = pager;
    }
}
