/*
 * Holds the views of a tabbed screen: primary and secondary buttons, top and bottom layouts, a tab
 * container with its TabLayout, title and subtitle texts, and a ViewPager2. All are assigned once
 * through the constructor, and no bindable variables are declared, so any pairing of tabs with the
 * pager happens outside this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class TabPagerBinding4 extends androidx.databinding.n_2 {
    public final TeviButtonSolidMain primaryButton;
    public final TeviButton secondaryButton;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final LinearLayout tabContainer;
    public final TabLayout tabLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final ViewPager2 pager;

    /**
     * Takes its eleven arguments in field order, so swapping the two constraint layouts or the two
     * text views would silently swap top and bottom or title and subtitle.
     */
    public TabPagerBinding4(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, TeviButton teviButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, TabLayout tabLayout2, MaterialTextView materialTextView, MaterialTextView materialTextView2, ViewPager2 viewPager2) {
        super(0, view, obj);
        this.primaryButton = teviButtonSolidMain;
        this.secondaryButton = teviButton;
        this.topLayout = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.tabContainer = linearLayout;
        this.tabLayout = tabLayout2;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.pager = viewPager2;
    }
}
