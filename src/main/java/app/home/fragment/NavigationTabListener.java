/*
 * Reacts to the bottom navigation of the viewer screen. A selection moves the ViewPager2 to the
 * page bound to the chosen menu item without animation, and hides the header for three of the
 * items. Reselecting the first item while page 0 shows resets its icon, starts a feed coroutine on
 * the PostFeedViewModel and restarts the fragment's tab icon job. Every reselection then recycles
 * or restores the shared ExoPlayer depending on the current page. Exceptions in either listener
 * are logged rather than thrown.
 */
package app.home.fragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;

import java.util.concurrent.CancellationException;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.drasavio.android.R;
import com.drasavio.android.ui.home.ViewerMainFragment;

import app.base.BaseFragment;

import app.ui.binding.MainActivityBinding;

import app.feed7.PostFeedViewModel;
import app.feed7.EmitTrueCoroutine;

import app.media.AppLogger;

import app.avatar.ExoPlayerUtils;

import app.base.BaseViewModel;


import androidx.core.content.ContextCompat;

public final class NavigationTabListener implements
        NavigationBarView.OnItemSelectedListener,
        NavigationBarView.OnItemReselectedListener {

    public final MainActivityBinding binding;
    public final ViewerMainFragment fragment;

    public NavigationTabListener(MainActivityBinding binding,
                                 ViewerMainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Returns true even after a logged exception, which tells the navigation view to show the item
     * as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        BaseFragment owner = this.fragment;
        try {
            int itemId = item.getItemId();
            // Menu items map to pager pages out of order: page_1 to 0, page_2 to 1, page_3 to 3,
            // and page_4 or any other id to 2; passing false jumps without a scroll animation.
            if (itemId == R.id.page_1) {
                binding.viewPager.setCurrentItem(0, false);
                View headerView = ((MainActivityBinding) owner.getBinding2()).headerLayout;
                if (headerView != null) {
                    headerView.setVisibility(View.GONE);
                }
            } else if (itemId == R.id.page_2) {
                binding.viewPager.setCurrentItem(1, false);
                View headerView = ((MainActivityBinding) owner.getBinding2()).headerLayout;
                if (headerView != null) {
                    headerView.setVisibility(View.GONE);
                }
            } else if (itemId == R.id.page_3) {
                binding.viewPager.setCurrentItem(3, false);
                View headerView = ((MainActivityBinding) owner.getBinding2()).headerLayout;
                if (headerView != null) {
                    headerView.setVisibility(View.GONE);
                }
            } else if (itemId == R.id.page_4) {
                // Unlike the first three items, page_4 and unknown ids leave the header's
                // visibility as it is.
                binding.viewPager.setCurrentItem(2, false);
            } else {
                binding.viewPager.setCurrentItem(2, false);
            }
        } catch (Exception e) {
            AppLogger.error("ViewerMainFragment - ItemSelected - " + e, new Object[0]);
        }
        return true;
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
        try {
            ViewPager2 vp = binding.viewPager;
            BottomNavigationView bottomNav = binding.bottomNavigation;

            // Only a reselection of page_1 while the pager is on page 0 resets the tab and
            // refreshes; other reselections go straight to the player handling below.
            if (vp.getCurrentItem() == 0 && item.getItemId() == R.id.page_1) {
                Drawable icon = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_tab_sweet_cherry);
                bottomNav.getMenu().getItem(0).setIcon(icon);

                MenuItem menuItem = bottomNav.getMenu().getItem(0);

                PostFeedViewModel feedViewModel = (PostFeedViewModel) fragment.getUserViewModel().getValue();
                BaseViewModel.launchInLifecycleScope(feedViewModel, feedViewModel, new EmitTrueCoroutine(feedViewModel, null));
                menuItem.setVisible(true);
                menuItem.setVisible(true);
                bottomNav.refreshDrawableState();

                CompletableJob currentAvatarJob = fragment.getScope();
                // Launching with the job as context makes TabIconJob its child, so the
                // cancelChildren of the next reselection reaches it; a failure here is logged and
                // the player handling still runs.
                try {
                    // Restart the tab-change job on the fragment's lifecycle scope
                    kotlinx.coroutines.JobKt.cancelChildren(currentAvatarJob, (CancellationException) null);
                    // The previous coroutines of the job are cancelled first so that only one tab-change coroutine
                    // runs on the fragment's lifecycle scope.
                    BuildersKt.launch(
                            androidx.lifecycle.LifecycleKt.getCoroutineScope(fragment.getLifecycle()),
                            currentAvatarJob, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new TabIconJob(fragment, null));
                } catch (Exception e) {
                    AppLogger.error("ViewerMainFragment - StartJobChangeTab - " + e, new Object[0]);
                }
            }

            // A reselection does not change the page, so these checks see the page the user is on:
            // page 3 recycles the last player, page 0 restores one, and other pages leave players
            // alone.
            if (vp.getCurrentItem() == 3) {
                ExoPlayerUtils.INSTANCE.recycleLastPlayer();
            }
            if (vp.getCurrentItem() == 0) {
                ExoPlayerUtils.INSTANCE.restorePlayer();
            }
        } catch (Exception e) {
            AppLogger.error("ViewerMainFragment - ItemReselected - " + e, new Object[0]);
        }
    }
}
