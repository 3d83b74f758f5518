/*
 * Suspending callback that mirrors a refreshing flag onto the screen's swipe-to-refresh indicator.
 */
package com.drasavio.android.ui.feed.viewer

import databinding.ActivityPostPhotoViewBinding

class SetRefreshing(private val binding: ActivityPostPhotoViewBinding) : suspend (Boolean) -> Unit {
    override suspend fun invoke(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }
}
