package app.collections2

import com.drasavio.android.data.remote.body.CreateCollectionsBody
import com.drasavio.android.model.CollectionsPostModel

/**
 * Creates a collection by name, reloads the list, then reports the new one.
 */
suspend fun createCollection(
    viewModel: CollectionsViewModel,
    collectionName: String,
    onCreated: (CollectionsPostModel) -> Unit
) {
    val baseResponse = viewModel.repository.createCollections(
        createCollectionsBody = CreateCollectionsBody(
            name = collectionName
        )
    )
    // onCreated is skipped when the response carries no data, though the reload still happens.
    val newCollection: CollectionsPostModel? = baseResponse.data
    viewModel.loadFirstPage()
    newCollection?.let { onCreated(it) }
}
