package app.post3

private suspend fun pagedListLoader(
    viewModel: PostDetailViewModel
){
    val q = viewModel.draftText ?: ""
    val sort = viewModel.selectedSort.queryValue
    val _response = viewModel.postRepository.searchPosts(q, sort)
    _response.data?.also { response ->
        viewModel.pendingText = response.next
        // The first page replaces the accumulated replies and keeps the next cursor; published
        // list is a copy, published even on failure.
        viewModel.pendingReplies.clear()
        viewModel.pendingReplies.addAll(response.results)
    }
    viewModel.repliesState.value = viewModel.pendingReplies.toMutableList()
    viewModel.loadingState.value = false
}
