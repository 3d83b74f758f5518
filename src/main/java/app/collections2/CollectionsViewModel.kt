/*
 * Holds a paged collections list that loads by keyword or, without one, through
 * LoadTenPostsContinuation, then follows continuation tokens through getTagDetail. applyFilter
 * records the chosen tag names and keyword and restarts loading, while replaceCollection swaps one
 * item inside the loaded buffer.
 */
package app.collections2

import app.base.PagedListViewModel2
import app.core2.CoroutineBuilders
import app.remote.calls.FetchFirstPage
import app.remote.calls.LoadTenPostsContinuation
import app.remote.calls.PostRepository
import app.drasavio.taskrunner.TextUtils2
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.CollectionsPostModel
import identification.DispatchingLambda

class CollectionsViewModel(val repository: PostRepository) : PagedListViewModel2() {
    var filterList: List<String> = emptyList()
    /**
     * Takes filterList's value at construction, the empty list, and does not follow later
     * reassignments of filterList.
     */
    var items2: List<String> = filterList
    val selectedIds = LinkedHashSet<String>()
    val selectedNames = LinkedHashSet<String>()
    var keyword: String? = null

    public override suspend fun fetchInitialPage() {
        val searchKeyword = keyword
        // A null keyword picks LoadTenPostsContinuation; any other value, the empty string
        // included, goes to FetchFirstPage.
        val response: BaseResponse<BaseListDataResponse<CollectionsPostModel>> = (if (searchKeyword == null) CoroutineBuilders.execute(repository, LoadTenPostsContinuation(repository)) else CoroutineBuilders.execute(repository, FetchFirstPage(repository, searchKeyword))) as BaseResponse<BaseListDataResponse<CollectionsPostModel>>
        response.data?.let { listData ->
            applyPageResponse(listData)
            fetchMorePages()
        }
    }

    public override suspend fun fetchMorePages() {
        nextToken.takeUnless { it.isNullOrEmpty() }?.let { str ->
            repository.getTagDetail(TextUtils2.encode(str) ?: "").getResult { DispatchingLambda(this, 14)(it) }
        }
    }

    fun applyFilter(searchKeyword: String? = null, tag: String? = null) {
        tag?.let {
            selectedNames.add(it)
            filterList = selectedNames.toList()
        }
        // Assigned even when null, so a call without a keyword clears the previous search before
        // the reload.
        this.keyword = searchKeyword
        clearAndReload()
    }

    fun replaceCollection(updatedPost: CollectionsPostModel) {
        val initial = pageBuffer
        // Every buffered item is cast to CollectionsPostModel; items whose id matches are replaced
        // and the others keep their order.
        val updatedList = initial.map { if ((it as CollectionsPostModel).id == updatedPost.id) updatedPost else it }
        initial.clear()
        initial.addAll(updatedList)
        setItems(initial.toList())
    }
}
