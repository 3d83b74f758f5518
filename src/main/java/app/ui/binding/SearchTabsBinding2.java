/*
 * Holds final references to a search view, a tab layout, an app bar and a ViewPager2. The
 * constructor stores them after passing 0, the root view and the binding component to its
 * superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.ds.components.DsAppBar;

public abstract class SearchTabsBinding2 extends n_2 {

    public final DsAppBar appBar;
    public final ViewPager2 pager;
    public final TeviSearchViewNew searchView;
    public final TabLayout tabLayout;

    /**
     * The arguments arrive in the order search view, tabs, app bar, pager.
     */
    public SearchTabsBinding2(Object bindingComponent, View view, TeviSearchViewNew teviSearchViewNew, TabLayout tabLayout, DsAppBar dsAppBar, ViewPager2 view2Pager) {
        super(0, view, bindingComponent);
        this.searchView = teviSearchViewNew;
        this.tabLayout = tabLayout;
        this.appBar = dsAppBar;
        this.pager = view2Pager;
    }
}
