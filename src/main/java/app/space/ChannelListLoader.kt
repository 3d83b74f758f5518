package app.space

/**
 * Loads the next page of channel posts.
 *
 * @param viewModel The [PostViewModel] being paged.
 * @param onDone    Called once the page has loaded, before the results are applied.
 */
internal class ChannelListLoader(
    private val viewModel: PostViewModel,
    private val onDone: () -> Unit,
) {
    suspend fun load() {
        // The offset is the count of posts already held, so each call asks for the next page.
        val r = viewModel.postRepository.queryPaged(
            offset = viewModel.pageBuffer.size,
            filter = viewModel.filter,
            keyword = viewModel.keyword,
        )
        val result = r.data?.results
        // onDone runs even when the response has no results, so a loading state still ends.
        onDone()
        if (result != null) {
            viewModel.setItems(result)
        }
    }
}
