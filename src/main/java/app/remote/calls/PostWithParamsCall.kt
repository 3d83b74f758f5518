/*
 * Sends the key and a String-to-Any parameter map to updatePost, and the map is not checked here.
 */
package app.remote.calls

import java.util.HashMap

class PostWithParamsCall(
  private val postRepository: PostRepository,
  private val key: String,
  private val params: HashMap<String, Any>,
) {
  suspend operator fun invoke() = postRepository.api.updatePost(key, params)
}
