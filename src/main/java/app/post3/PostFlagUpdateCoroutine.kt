package app.post3

import kotlinx.coroutines.CoroutineScope

/**
 * The owner menu's confirmed delete (post detail option 7): deletes the post [postId] and hands
 * [onResult] whether the server accepted it. [completion] is unused.
 */
class PostFlagUpdateCoroutine(
    private val viewModel: PostDetailViewModel,
    private val postId: String,
    private val onResult: (Any?) -> Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.postRepository.api.deletePost(postId)
        onResult(response.isSuccessful)
    }
}
