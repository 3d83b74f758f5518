/*
 * Waits 200 ms, then calls loadMorePosts and after that clearAndReload.
 */
package app.feed7

import kotlinx.coroutines.delay

internal suspend fun DelayRefreshCoroutine(viewModel: PostFeedViewModel) {
    delay(200L)
    viewModel.loadMorePosts()
    viewModel.clearAndReload()
}
