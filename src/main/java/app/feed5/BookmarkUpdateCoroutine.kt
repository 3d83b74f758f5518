/*
 * Saves a bookmark through the view model's repository, then rebuilds the post list with the
 * matching post flagged as bookmarked. It emits false on the events flow before swapping the list
 * contents.
 */
package app.feed5

import com.drasavio.android.data.remote.body.AddPostToBookmarkBody

class BookmarkUpdateCoroutine(
    private val viewModel: PostFeedViewModel,
    private val body: AddPostToBookmarkBody
) {
    suspend fun run() {
        viewModel.repository.addPostToBookmark(body)
        val newList = viewModel.postList.map {
            if (it.id == body.postId) it.copy(isBookmark = true) else it
        }
        viewModel.eventsFlow.emit(false)
        viewModel.postList.clear()
        viewModel.postList.addAll(newList)
    }
}
