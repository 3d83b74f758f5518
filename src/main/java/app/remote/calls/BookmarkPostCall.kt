/*
 * Sends the body captured at construction to addPostToBookmark each time the call is invoked.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.AddPostToBookmarkBody

class BookmarkPostCall(private val postRepository: PostRepository, private val body: AddPostToBookmarkBody) {
  suspend operator fun invoke() = postRepository.api.addPostToBookmark(body)
}
