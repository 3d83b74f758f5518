/*
 * Adds a post to bookmarks through postRepository, then emits false on balanceChannel; the wrapper
 * class binds a view model and body so callers can invoke run().
 */
package app.home.jobs

import com.drasavio.android.data.remote.body.AddPostToBookmarkBody

private suspend fun PostViewModel.addBookmarkLambda(body: AddPostToBookmarkBody) {
    postRepository.addPostToBookmark(body)
    balanceChannel.emit(false)
}

/** The call form PostViewModel uses: AddBookmarkLambda(viewModel, body).run(). */
class AddBookmarkLambda(private val viewModel: PostViewModel, private val body: AddPostToBookmarkBody) {
    suspend fun run() = viewModel.addBookmarkLambda(body)
}
