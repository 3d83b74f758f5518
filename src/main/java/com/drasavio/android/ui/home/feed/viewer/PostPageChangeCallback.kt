package com.drasavio.android.ui.home.feed.viewer

import androidx.viewpager2.widget.ViewPager2

/**
 * Page callback of PostPhotoViewActivity's vertical pager (kind 9): the selected post becomes the
 * current one, and when the page ten before the end of the loaded posts is reached, the next page
 * is requested.
 */
class PostPageChangeCallback(private val activity: PostPhotoViewActivity, private val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val posts = activity.pagerAdapter?.getListDataV2() ?: return
        activity.currentIndex = position
        activity.currentPost = posts.getOrNull(position)
        if (position == posts.size - 10) {
            activity.viewModel.loadPostList(false, false)
        }
    }
}
