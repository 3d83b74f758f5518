/*
 * Calls getPostById for postId, then emits true on events5 and rebuilds posts with that entry's
 * isBookmark cleared.
 */
package app.bookmark

internal suspend fun removeBookmarkAction(
    viewModel: BookmarkViewModel,
    postId: String
) {
    viewModel.repository.getPostById(postId)

    val list = viewModel.posts
    val updated = list.map {
        if (it.id == postId) {
            it.copy(isBookmark = false)
        } else
            it
    }
    viewModel.events5.emit(true)
    viewModel.posts.clear()
    viewModel.posts.addAll(updated)
}
