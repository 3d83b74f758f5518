/*
 * Mirrors each emitted refreshing flag onto the swipe-to-refresh indicator, showing it for true
 * and hiding it for false.
 */
package com.drasavio.android.ui.feed.video

import databinding.ActivityPlayerViewV2Binding

class RefreshingStateCollector(
    private val binding: ActivityPlayerViewV2Binding
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isRefreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = isRefreshing
    }
}
