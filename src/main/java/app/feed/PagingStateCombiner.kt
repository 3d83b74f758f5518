package app.feed

import app.ui.binding.VideoFeedBinding5

/**
 * Combines the filter flag of PostListViewModel.loadingFlow with the committed post list into the
 * row count of the empty-feed adapter (ActivityFeedAdapter in state-row mode): kind 0 shows the
 * row only while a filter is on and the filtered list is empty.
 */
class PagingStateCombiner(val binding: VideoFeedBinding5, val kind: Int) : suspend (Boolean, List<Any>) -> Int {
    override suspend fun invoke(filtered: Boolean, items: List<Any>): Int = when (kind) {
        0 -> if (filtered && items.isEmpty()) 1 else 0
        else -> 0
    }
}
