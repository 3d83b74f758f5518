/*
 * Holds the views and two nested bindings of a main screen as public final fields, set once by the
 * constructor: navigation bar, drawer, side panels, header with avatar and cover, tabs, pager,
 * loading indicator and labels. The class is abstract and has no binding logic of its own;
 * subclasses extend it and pass these references up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.AnimButton;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class MainActivityBinding extends androidx.databinding.n_2 {
    public final CircularProgressIndicator loadingIndicator;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView counterView;
    /**
     * A nested binding object rather than a view, so its own views are reached through it.
     */
    public final SettingsSectionBinding toolbarBinding;
    public final BottomNavigationView bottomNavigation;
    public final TeviButton actionButton;
    public final LinearLayout contentContainer;
    public final FrameLayout leftPanel;
    public final FrameLayout rightPanel;
    public final LinearLayout tabLayout;
    public final LinearLayout bottomBar;
    public final ConstraintLayout headerLayout;
    public final ShapeableImageView avatarView;
    public final AnimButton followButton;
    public final ShapeableImageView coverView;
    /**
     * Also a nested binding, like toolbarBinding, not a plain view.
     */
    public final ImageCardBinding bindingBackground;
    public final ViewPager2 viewPager;
    public final DrawerLayout drawerLayout;

    /**
     * Arguments are positional and ordered differently from the fields. Each of the 19 fields is
     * assigned exactly once from the argument of the same name.
     */
    public MainActivityBinding(Object obj, View view, BottomNavigationView bottomNavigation, TeviButton actionButton, LinearLayout contentContainer, DrawerLayout drawerLayout, FrameLayout leftPanel, FrameLayout rightPanel, ShapeableImageView avatarView, AnimButton followButton, ShapeableImageView coverView, ImageCardBinding bindingBackground, ConstraintLayout headerLayout, SettingsSectionBinding toolbarBinding, LinearLayout tabLayout, LinearLayout bottomBar, CircularProgressIndicator loadingIndicator, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView counterView, ViewPager2 viewPager) {
        // Passes 2 as the first argument, where the other abstract bindings here pass 0 or 12.
        super(2, view, obj);
        this.bottomNavigation = bottomNavigation;
        this.actionButton = actionButton;
        this.contentContainer = contentContainer;
        this.drawerLayout = drawerLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.avatarView = avatarView;
        this.followButton = followButton;
        this.coverView = coverView;
        this.bindingBackground = bindingBackground;
        this.headerLayout = headerLayout;
        this.toolbarBinding = toolbarBinding;
        this.tabLayout = tabLayout;
        this.bottomBar = bottomBar;
        this.loadingIndicator = loadingIndicator;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.counterView = counterView;
        this.viewPager = viewPager;
    }
}
