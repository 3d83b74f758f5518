/*
 * Sends a reply body for the given post id to the API's createPostReply call and returns its
 * result.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreatePostRepliesBody

class CreatePostRepliesRequest(
    private val repository: PostRepository,
    private val postId: String,
    private val body: CreatePostRepliesBody, completion: Any? = null
) {
    suspend operator fun invoke() = repository.api.createPostReply(postId, body)
}
