package collection

import app.base.isPaidActionAvailableOrDefault
import app.collections2.PostListViewModel
import app.remote.calls.bodyOrThrow
import com.drasavio.android.data.remote.body.CreatePostReactionBody
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostUserReactionModel
import kotlinx.coroutines.CoroutineScope

/**
 * The like button of a post on the collection screen: [liked] true takes the user's reaction
 * away, false adds one, and the post's row shows the new count. A like that costs (a paid
 * interaction) is not bought from this screen, so it is not sent.
 */
class ReactResultCollector(
    val viewModel: PostListViewModel,
    val liked: Boolean,
    val post: PostModel,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val postId = post.id.orEmpty()
        val count = post.reactionCount ?: 0L
        if (liked) {
            viewModel.api.api.deletePostReaction(postId).bodyOrThrow()
            viewModel.replacePost(post.copy(reactionCount = count - 1, userReaction = null))
        } else {
            if (viewModel.isPaidActionAvailableOrDefault(post.channel, post.isOwner == true)) return
            viewModel.api.reactToPost(postId, CreatePostReactionBody())
            viewModel.replacePost(post.copy(reactionCount = count + 1, userReaction = PostUserReactionModel()))
        }
    }
}
