/*
 * Passes the stored id and collection body to addPostsToCollection on the post repository's api
 * and returns its result.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateCollectionsBody

class CreateCollectionCall(
  private val postRepository: PostRepository,
  private val id: String,
  private val body: CreateCollectionsBody,
) {
  suspend operator fun invoke() = postRepository.api.addPostsToCollection(id, body)
}
