/*
 * Sends a reaction body for the given post id to the API's createReplyReaction call when invoked.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreatePostReactionBody

class CreatePostReactionRequest(
    private val repository: PostRepository,
    private val postId: String,
    private val body: CreatePostReactionBody
) {
    suspend operator fun invoke() = repository.api.createReplyReaction(postId, body)
}
