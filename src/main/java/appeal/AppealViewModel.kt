/*
 * Loads the appeal's paged post list and, separately, a map of header data. Creation starts paging
 * through clearAndReload and launches ReloadCall, whose result is published as data.
 * fetchInitialPage applies the first page from LimitedFetchLambda, then at once requests one more
 * page by following nextToken.
 */
package appeal

import app.base.PagedListViewModel2
import app.base.createViewModelScope
import com.drasavio.android.base.BaseListDataResponse
import kotlinx.coroutines.launch
import app.remote.calls.ClearCacheLambda
import app.remote.calls.LimitedFetchLambda
import app.remote.calls.ReloadCall
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import loading.LoadState
import app.core2.withRepository
import app.remote.calls.PostRepository

class AppealViewModel(
    val repository: PostRepository,
) : PagedListViewModel2(
) {

    /**
     * Read-only view of mutableData, assigned at the end of init.
     */
    val data: StateFlow<Map<String, Any>?>
    private val mutableData = MutableStateFlow<Map<String, Any>?>(null)

    /** The NSFW row last clicked, for the screen that shows it; null until one is. */
    val clickedItem = MutableStateFlow<Any?>(null)

    fun onNsfwItemClick(item: Any?) {
        clickedItem.value = item
    }

    /**
     * If the first response has no data, nothing is applied, yet fetchMorePages still runs with
     * whatever nextToken currently holds.
     */
    override suspend fun fetchInitialPage() {
        updateLoadState(LoadState.LOADING)
        repository.withRepository {
            LimitedFetchLambda(repository)()
        }.data?.let { applyRefreshResponse(it as BaseListDataResponse<out Any>) }
        fetchMorePages()
        updateLoadState(LoadState.NORMAL)
    }

    override suspend fun fetchMorePages() {
        // A null or empty token ends paging without sending a request.
        val token = nextToken ?: return
        if (token.isEmpty()) return
        val query = token
        val response = repository.getPostsByUser(query)
        (response.data as BaseListDataResponse<out Any>?)?.let(::applyPageResponse)
    }

    init {
        clearAndReload()
        // On error the handler only resets the load state to NORMAL; mutableData is not written,
        // so data keeps null.
        val exceptionHandler = createViewModelScope(
            showLoading = false,
            onError = { updateLoadState(LoadState.NORMAL) },
            onFinally = {},
        )
        exceptionHandler.launch {
            val response = repository.withRepository {
                ReloadCall(repository)()
            }
            // The payload may be null, which is emitted as is.
            val payload = response.data as Map<String, Any>?
            mutableData.emit(payload)
        }
        data = mutableData.asStateFlow()
    }
}
