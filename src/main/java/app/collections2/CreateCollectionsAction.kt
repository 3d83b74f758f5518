/*
 * Sends post ids to a collection, and isFiltered decides how: filtered mode first runs
 * FetchByUrlAction for collectionId and then CreateCollectionJob with pendingIds, while otherwise
 * CreateCollectionCall carries selectedIds. Responses are not examined, so onComplete fires once
 * the call returns.
 */
package app.collections2

import app.core2.CoroutineBuilders
import app.remote.calls.CreateCollectionCall
import app.remote.calls.CreateCollectionJob
import app.remote.calls.FetchByUrlAction
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.CreateCollectionsBody

class CreateCollectionsAction(private val viewModel: PostsViewModel, private val collectionId: String, private val onComplete: () -> Unit) {
    suspend operator fun invoke() {
        val repo = viewModel.repository
        val body: CreateCollectionsBody
        // The branch decides both which id set is sent and which call sends it.
        if (viewModel.isFiltered) {
            CoroutineBuilders.execute(repo, FetchByUrlAction(repo, collectionId))
            body = CreateCollectionsBody(null, viewModel.pendingIds.toList(), null)
            val response: BaseResponse<*> = CoroutineBuilders.execute(repo, CreateCollectionJob(repo, collectionId, body))
            onComplete.invoke()
        } else {
            body = CreateCollectionsBody(null, viewModel.selectedIds.toList(), null)
            val response: BaseResponse<*> = CoroutineBuilders.execute(repo, CreateCollectionCall(repo, collectionId, body))
            onComplete.invoke()
        }
    }

}
