/*
 * Calls getPostById on the data source for postId, then clears isBookmark on the matching post in
 * the view model's pending list. It emits true on eventChannel8 before the list contents are
 * replaced.
 */
package app.feed6

import kotlinx.coroutines.CoroutineScope

class RemoveBookmarkAction(
    private val viewModel: PostViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {
    // The Java caller launches it as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        val repo = viewModel.dataSource
        repo.getPostById(postId)

        val pending = viewModel.pendingItems
        val updated = pending.map { post ->
            if (post.id == postId) post.copy(isBookmark = false) else post
        }
        viewModel.eventChannel8.emit(true)
        viewModel.pendingItems.clear()
        viewModel.pendingItems.addAll(updated)
    }
}
