package app.home.jobs

private suspend fun PostViewModel.removeBookmarkLambda(postId: String) {
    // The post is fetched by id, then true is emitted on balanceChannel.
    postRepository.getPostById(postId)
    balanceChannel.emit(true)
}
