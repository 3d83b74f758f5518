/*
 * Reloads posts with the view model's filter and keyword, then replaces the list items with the
 * results.
 */
package app.space

import app.core2.CoroutineBuilders.Companion.safeApiCall
import app.remote.calls.QueryPaged
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.PostModel

class PostListLoader(private val viewModel: PostViewModel) {
    suspend fun load() {
        // The request asks for as many posts as are currently buffered, so an empty buffer
        // requests a page size of zero.
        val pageSize = viewModel.pageBuffer.size

        val result = safeApiCall(
            viewModel.postRepository,
            QueryPaged(
                pageSize = pageSize,
                userId = viewModel.filter,
                type = viewModel.keyword,
                store = viewModel.postRepository
            )
        )

        // Playback state is cleared on each post, and a failed call sets an empty list.
        viewModel.setItems((result.data as BaseListDataResponse<PostModel>?)?.results?.map { it.copy(playbackState = null) }.orEmpty())
    }
}
