/*
 * Builds a body from the post ids and sends it, with the collection name, through
 * service.api.addPostToCollections, returning whatever that call gives back.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateCollectionsBody

class CreateCollectionAction(private val service: PostRepository,private val name: String,private val postIds: List<String>, completion: Any? = null) {
    suspend operator fun invoke(): Any? {
        val body = CreateCollectionsBody(postIds = postIds)
        return service.api.addPostToCollections(name, body)
    }
}
