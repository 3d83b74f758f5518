package app.post3

import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import kotlinx.coroutines.CoroutineScope

class AddBookmarkCoroutine(
    private val viewModel: PostDetailViewModel,
    private val body: AddPostToBookmarkBody
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the request throws, the loading flag stays unchanged.
        viewModel.postRepository.addPostToBookmark(body)
        val post = viewModel.currentPost.value
        // The copy is neither stored nor emitted, so currentPost keeps its previous bookmark
        // state.
        post?.copy(isBookmark = true)
        viewModel.bookmarkLoading.emit(false)
    }
}
