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
        // The copy is stored back into currentPost so it reflects the new bookmark
        // state.
        post?.let { viewModel.currentPost.value = it.copy(isBookmark = true) }
        viewModel.bookmarkLoading.emit(false)
    }
}
