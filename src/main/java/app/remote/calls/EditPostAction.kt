/*
 * Sends an edit for one post, passing the post id and the prepared body to service.api.editPost.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.EditPostBody

class EditPostAction(private val service: PostRepository,private val postId: String,private val body: EditPostBody) {
    suspend operator fun invoke() = service.api.editPost(postId, body)
}
