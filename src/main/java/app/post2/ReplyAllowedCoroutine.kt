/*
 * Sends a post update that sets reply_allowed to the opposite of restricted, replaces the view
 * model's copy with the returned post, then reports success.
 */
package app.post2

import com.drasavio.android.model.PostModel
import app.adapters.DetailLambda
import kotlinx.coroutines.CoroutineScope

class ReplyAllowedCoroutine(
    val restricted: Boolean,
    val viewModel: CreatePostViewModel,
    val postId: String,
    val callback: DetailLambda,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, Any>()
        params["reply_allowed"] = !restricted
        
        val response = viewModel.postRepository.updatePost(postId, params)
        val updatedPost = response.data as PostModel
        viewModel.updatePost(updatedPost)
        
        // The callback is reached only if the update and the cast both succeed.
        callback.invoke(true)
    }
}
