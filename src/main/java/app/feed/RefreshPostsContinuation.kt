/*
 * Starts ExoPlayerUtils pre-caching on the page's posts, then copies every post with the view
 * model's donationConfig and hands that page to applyRefreshResponse; a null response does
 * nothing.
 */
package app.feed

import app.avatar.ExoPlayerUtils
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.PostModel

internal suspend fun PostListViewModel.refreshPosts(postFeedResponse: BaseListDataResponse<PostModel>?) {
    postFeedResponse ?: return
    ExoPlayerUtils.startPreCache(safeScope(), postFeedResponse.results, true)
    val command = postFeedResponse.copy(
        results = postFeedResponse.results.map {
            it.copy(
                donationConfigModel = donationConfig
            )
        }
    )
    applyRefreshResponse(command)
}
