/*
 * Creates a collection in two steps: first CreateCollectionsSuspendCall with the search query and
 * collectionId, then CreateCollectionJob with the selected ids. onComplete receives the first
 * call's data, which may be null.
 */
package app.collections2

import app.core2.CoroutineBuilders
import app.remote.calls.CreateCollectionJob
import app.remote.calls.CreateCollectionsSuspendCall
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.CreateCollectionsBody
import com.drasavio.android.model.CollectionsPostModel

class CreateCollectionAction(private val viewModel: CollectionListViewModel, private val collectionId: String, private val onComplete: (CollectionsPostModel?) -> Unit) {
    suspend operator fun invoke() {
        val repo = viewModel.repository
        val query = viewModel.searchQuery ?: ""
        val response: BaseResponse<CollectionsPostModel> = CoroutineBuilders.execute(repo, CreateCollectionsSuspendCall(repo, query, CreateCollectionsBody(collectionId, null, null))) as BaseResponse<CollectionsPostModel>
        val collection: CollectionsPostModel? = response.data
        // Runs only after the first call returns; its own response is discarded, and the query is
        // read again from the view model.
        CoroutineBuilders.execute(repo, CreateCollectionJob(repo, viewModel.searchQuery ?: "", CreateCollectionsBody(null, viewModel.selectedIds.toList(), null)))
        onComplete.invoke(collection)
    }

}
