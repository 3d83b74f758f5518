package app.post3

suspend fun PostRefreshSuspend(viewModel: PostDetailViewModel, postId: String) {
    viewModel.postRepository.getPostById(postId)
    // The copied post is stored in the state
    viewModel.postState.value = viewModel.postState.value?.copy(pinned = false)
    viewModel.actionEvents.emit(true)
}
