/*
 * Stores four view references in final fields set once by the constructor: a search view, a tab
 * layout, an app bar and a ViewPager2. The constructor passes 0 with the root and component to its
 * base, and no bindings are computed.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.ds.components.DsAppBar;

public abstract class TabPagerBaseBinding extends androidx.databinding.n_2 {

	public final TeviSearchViewNew searchView;

	public final TabLayout tabLayout;

	public final DsAppBar appBar;

	public final ViewPager2 viewPager;

	public TabPagerBaseBinding(Object _bindingComponent, View _root, TeviSearchViewNew searchView, TabLayout tabLayout, DsAppBar appBar, ViewPager2 viewPager) {
		super(0, _root, _bindingComponent);
		this.searchView = searchView;
		this.tabLayout = tabLayout;
		this.appBar = appBar;
		this.viewPager = viewPager;
	}

}
