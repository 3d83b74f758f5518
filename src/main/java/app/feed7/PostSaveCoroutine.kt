/*
 * Writes the post into the pager's cache and serves as ClaimRewardCoroutine's save step.
 */
package app.feed7

import com.drasavio.android.model.PostModel

internal suspend fun PostSaveCoroutine(post: PostModel, viewModel: PostFeedViewModel) {
    viewModel.postPager.savePostToCache(post)
}
