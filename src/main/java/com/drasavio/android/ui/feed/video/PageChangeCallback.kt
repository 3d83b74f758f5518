/*
 * Reacts to paging in the player: it blocks swipes while a page settles, tells the video adapter
 * which way the user moved, and asks the feed view model for more posts near the end. The
 * activity's pendingPosition holds the previously selected page, so it is compared before being
 * overwritten.
 */
package com.drasavio.android.ui.feed.video

import androidx.viewpager2.widget.ViewPager2
import ao.s_2
import databinding.ActivityPlayerViewV2Binding
import app.media.AppLogger

class PageChangeCallback(
    private val binding: ActivityPlayerViewV2Binding,
    private val activity: PlayerViewActivityV2
): ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // Input is blocked only while a page is settling.
        binding.viewPager.isUserInputEnabled = state != ViewPager2.SCROLL_STATE_SETTLING
    }

    override fun onPageSelected(position: Int) {
        // Pull-to-refresh is possible only on the first page.
        binding.swipeRefresh.isEnabled = position == 0
        AppLogger.log("viewpager2 ----- currentFocus ${activity.pendingPosition} onPageSelected $position")
        // An equal position falls into the previous branch.
        if (position > activity.pendingPosition) {
            // swipe next
            activity.videoAdapter?.nextVideo(position)
        } else {
            // swipe previous
            activity.videoAdapter?.previousVideo(position)
        }
        activity.pendingPosition = position

        // Exact match only: with 25 entries, page 15 loads more, and a jump straight past it never
        // triggers loading.
        if (position == s_2.r2(activity.feedViewModel.posts).size - 10) {
            AppLogger.log("load next page")
            // load more
            activity.feedViewModel.loadNextPage()
        }
    }

}
