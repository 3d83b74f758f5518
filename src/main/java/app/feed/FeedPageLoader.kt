package app.feed

import app.drasavio.taskrunner.normalize

class FeedPageLoader(private val viewModel: PostListViewModel) {

    suspend fun run() {
        // A null next-page URL becomes an empty string.
        val payload = viewModel.repository.getTagDetail(viewModel.nextPageUrl.normalize().orEmpty())
        // The next URL is stored before the results are checked, so a null next ends paging.
        viewModel.nextPageUrl = payload.data?.next
        payload.data?.let { data ->
            viewModel.pendingPosts.addAll(data.results)
            viewModel.postsState.emit(viewModel.pendingPosts.toList())
        }
        // The flag is only reset on success; if the fetch throws, it stays set.
        viewModel.loadStarted = false
    }
}
