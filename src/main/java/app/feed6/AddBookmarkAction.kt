/*
 * Sends the bookmark request through the view model's data source, then marks the post with
 * body.postId as bookmarked in the view model's pending list.
 */
package app.feed6

import kotlinx.coroutines.CoroutineScope

import com.drasavio.android.data.remote.body.AddPostToBookmarkBody

class AddBookmarkAction(
    private val viewModel: PostViewModel,
    private val body: AddPostToBookmarkBody
) : suspend (CoroutineScope) -> Unit {
    // The Java caller launches it as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        val repo = viewModel.dataSource
        repo.addPostToBookmark(body)

        val pending = viewModel.pendingItems
        // Built before clear() below, because once the list is emptied, updated holds the only
        // copy of the items.
        val updated = pending.map { post ->
            if (post.id == body.postId) post.copy(isBookmark = true) else post
        }
        // Emits false before the pending list is cleared and refilled with the updated copies.
        viewModel.eventChannel8.emit(false)
        viewModel.pendingItems.clear()
        viewModel.pendingItems.addAll(updated)
    }
}
