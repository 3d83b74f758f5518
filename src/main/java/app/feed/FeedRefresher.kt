/*
 * Reloads the feed after a 200 ms pause and replaces the view model's items with the fetched
 * posts.
 */
package app.feed

import com.drasavio.android.model.PostModel
import kotlinx.coroutines.delay

class FeedRefresher(private val viewModel: PostListViewModel, private val onDone: () -> Unit) {

    suspend fun run() {
        delay(200)
        val repository = viewModel.repository
        val query = viewModel.keyword
        // When loadingFlow is false, the request asks for page "0", and a second request for page
        // "1" with size 0 is placed ahead of those results. Otherwise the page is null and only
        // the first list is used.
        val page = if (!viewModel.loadingFlow.value) "0" else null
        val filterKey = viewModel.filterKey
        val filterValue = viewModel.filterValue
        val selectedTags = viewModel.selectedTags
        // The page size is the current size of pageBuffer.
        val pageSize = viewModel.pageBuffer.size
        val liveRes = repository.fetchPostPage(query, page, pageSize, filterKey, filterValue, selectedTags)
        val liveList = liveRes.data?.results.orEmpty()
        val final = mutableListOf<PostModel>()
        if (!viewModel.loadingFlow.value) {
            val topRes = viewModel.repository.fetchPostPage(viewModel.keyword, "1", 0)
            final.addAll(0, topRes.data?.results.orEmpty())
        }
        final.addAll(liveList)
        // onDone is called before the items are set, and each post is copied with the current
        // donation config.
        onDone()
        viewModel.setItems(final.map { it.copy(donationConfigModel = viewModel.donationConfig) })
    }
}
