/*
 * Sends a collection update to the post api, passing the collection name and body through
 * unchanged.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateCollectionsBody

internal class CreateCollectionsSuspendCall(
    private val repository: PostRepository,
    private val name: String,
    private val body: CreateCollectionsBody,
) {
    suspend operator fun invoke() = repository.api.updateCollection(name, body)
}
