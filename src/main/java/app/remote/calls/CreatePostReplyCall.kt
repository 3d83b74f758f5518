/*
 * Unlike most sibling calls, unwraps the createChildReply response with bodyOrThrow instead of
 * returning the raw result.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreatePostRepliesBody

class CreatePostReplyCall(
  private val postRepository: PostRepository,
  private val postId: String,
  private val body: CreatePostRepliesBody,
) {
  suspend operator fun invoke() = postRepository.api.createChildReply(postId, body).bodyOrThrow()
}
