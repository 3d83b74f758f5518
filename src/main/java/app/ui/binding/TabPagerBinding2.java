/*
 * Abstract holder for a tab layout, an app bar, a ViewPager2 and three plain views, which the
 * constructor stores in final fields after passing the root, the binding object and 0 to n_2; it
 * declares no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.ds.components.DsAppBar;

public abstract class TabPagerBinding2 extends n_2 {


    public TabPagerBinding2(Object binding, View root, View element, TabLayout element1, DsAppBar element2, View element3, View element4, ViewPager2 element5) {
        super(0, root, binding);
        this.overlay = element;
        this.tabLayout = element1;
        this.appBar = element2;
        this.leftSpacer = element3;
        this.rightSpacer = element4;
        this.viewPager = element5;
    }

    public final View overlay;
    public final TabLayout tabLayout;
    public final DsAppBar appBar;
    public final View leftSpacer;
    public final View rightSpacer;
    public final ViewPager2 viewPager;

}
