/*
 * Invoke asks service.api to add all posts to the collection at url.
 */
package app.remote.calls

class FetchByUrlAction(private val service: PostRepository,private val url: String) {
    suspend operator fun invoke() = service.api.addAllPostsToCollection(url)
}
