/*
 * Runs as a coroutine body that bookmarks a post through the view model's repository, then emits
 * false on postEvents only after that call returns.
 */
package app.space

import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import kotlinx.coroutines.CoroutineScope

class AddBookmarkCoroutine(
    private val viewModel: PostViewModel,
    private val body: AddPostToBookmarkBody,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.postRepository.addPostToBookmark(body)
        viewModel.postEvents.emit(false)
    }
}
