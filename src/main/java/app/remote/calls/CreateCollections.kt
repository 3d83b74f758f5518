/*
 * Sends a collection name and a list of IDs, wrapped as collectionIds, to the API's
 * removePostFromCollections call.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateCollectionsBody

private suspend fun createCollections(
    repository: PostRepository,
    collectionName: String,
    items: List<String>
) = repository.api.removePostFromCollections(
    collectionName,
    CreateCollectionsBody(collectionIds = items)
)
