/*
 * Creates a collection named collectionName through the view model's repository, reloads the list,
 * then hands the created collection to onCreated; it must run in a coroutine.
 */
package app.collections2

import app.remote.calls.CreateCollectionsRequest
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.CreateCollectionsBody
import com.drasavio.android.model.CollectionsPostModel

suspend fun createCollection(
    viewModel: CollectionsViewModel,
    collectionName: String,
    onCreated: (CollectionsPostModel) -> Unit
) {
    val baseResponse = viewModel.repository.execute(CreateCollectionsRequest(viewModel.repository,
        CreateCollectionsBody(
            name = collectionName
        )
    )) as BaseResponse<CollectionsPostModel>
    val newCollection: CollectionsPostModel? = baseResponse.data
    // The reload runs even when the response carries no data.
    viewModel.loadFirstPage()
    // With null data, onCreated is never called.
    newCollection?.let { onCreated(it) }
}
