/*
 * Pages a collection's post list: the first page comes from FirstPageCall with searchQuery, sent
 * as an empty string when null, and later pages come from getPostsByUser keyed by the encoded
 * continuation token, whose result goes to DispatchingLambda.
 */
package app.collections2

import app.base.PagedListViewModel2
import app.core2.CoroutineBuilders
import app.remote.calls.FirstPageCall
import app.remote.calls.PostRepository
import app.drasavio.taskrunner.TextUtils2
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.PostModel
import identification.DispatchingLambda

class CollectionListViewModel(val repository: PostRepository) : PagedListViewModel2() {
    var searchQuery: String? = null
    val selectedIds = LinkedHashSet<String>()

    public override suspend fun fetchMorePages() {
        nextToken.takeUnless { it.isNullOrEmpty() }?.let { str ->
            repository.getPostsByUser(TextUtils2.encode(str) ?: "").getResult { DispatchingLambda(this, 8)(it) }
        }
    }

    public override suspend fun fetchInitialPage() {
        val response: BaseResponse<BaseListDataResponse<PostModel>> = CoroutineBuilders.execute(repository, FirstPageCall(repository, searchQuery ?: "")) as BaseResponse<BaseListDataResponse<PostModel>>
        response.data?.let { listData ->
            applyPageResponse(listData)
            // Moves straight on to the next page once the first is applied; when the response has
            // no data, neither step runs.
            fetchMorePages()
        }
    }
}
