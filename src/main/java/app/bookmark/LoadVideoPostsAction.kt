/*
 * Fetches media for viewModel.query, offset by the current posts count, pre-caches the video
 * posts, then passes the results to setItems and calls onSuccess.
 */
package app.bookmark

import app.base.createViewModelScope
import app.avatar.ExoPlayerUtils

internal suspend fun loadVideoPostsAction(
    viewModel: BookmarkViewModel,
    onSuccess: () -> Unit
) {
    val response =
        viewModel.repository.fetchMediaList(viewModel.query, viewModel.posts.size)
    val data = response.data
    ExoPlayerUtils.startPreCache(
        viewModel.createViewModelScope(),
        data?.results?.filter { it.isVideoPost() },
        false
    )
    // Null data sets an empty list.
    viewModel.setItems(data?.results ?: emptyList())
    onSuccess()
}
