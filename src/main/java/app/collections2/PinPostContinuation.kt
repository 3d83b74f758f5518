/*
 * Sends the inverse of pinned for the post key, resets and reloads the view model's list, then
 * calls the callback with true.
 */
package app.collections2

import kotlinx.coroutines.CoroutineScope

class PinPostContinuation(
    private val pinned: Boolean,
    private val viewModel: PostListViewModel,
    private val key: String,
    private val callback: (Boolean) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val body = HashMap<String, Any>()
        body["pinned"] = !pinned
        viewModel.api.updatePost(key, body)
        viewModel.resetAndLoad()
        callback(true)
    }
}
