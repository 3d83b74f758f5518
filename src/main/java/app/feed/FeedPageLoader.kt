/*
 * Fetches the next page by the normalized nextPageUrl, then stores the returned next link. It
 * appends the non-null results to pendingPosts and emits a copy of the whole list.
 */
package app.feed

import app.drasavio.taskrunner.TextUtils2
import app.remote.calls.FetchByKeyRequest
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.PostModel

class FeedPageLoader(private val viewModel: PostListViewModel) {

    suspend fun run() {
        val payload = viewModel.repository.execute(FetchByKeyRequest(viewModel.repository, TextUtils2.normalize(viewModel.nextPageUrl).orEmpty()))
        @Suppress("UNCHECKED_CAST")
        val page = payload.data as BaseListDataResponse<*>?
        viewModel.nextPageUrl = page?.next
        page?.let { data ->
            viewModel.pendingPosts.addAll(data.results.filterNotNull())
            viewModel.postsState.emit(viewModel.pendingPosts.toList())
        }
        // loadStarted is cleared even when no page came back, but only if the fetch does not
        // throw.
        viewModel.loadStarted = false
    }
}
