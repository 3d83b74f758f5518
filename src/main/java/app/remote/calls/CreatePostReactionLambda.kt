/*
 * Creates a reaction on the post with postId, passing the prepared body unchanged to the API.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreatePostReactionBody
import app.remote.calls.PostRepository

class CreatePostReactionLambda(private val repository: PostRepository, private val postId: String, private val body: CreatePostReactionBody) {
    suspend operator fun invoke() = repository.api.createPostReaction(postId, body)
}
