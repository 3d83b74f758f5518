package app.post2

import kotlinx.coroutines.CoroutineScope

/**
 * The pin toggle of a channel post, as PinPostContinuation does it for a collection: sends the
 * inverse of [pinned], reloads the posts (pinned ones come first) and reports true; if the update
 * throws, the callback does not run.
 */
class PinPostUpdater(
    val pinned: Boolean,
    val viewModel: CreatePostViewModel,
    val postId: String,
    val callback: (Boolean) -> Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, Any>()
        params["pinned"] = !pinned
        viewModel.postRepository.updatePost(postId, params)
        viewModel.resetAndLoad()
        callback(true)
    }
}
