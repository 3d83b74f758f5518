package appeal

import app.base.PagedListViewModel2
import app.base.createViewModelScope
import base.launch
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

    val data: StateFlow<Map<String, Any>?>
    private val mutableData = MutableStateFlow<Map<String, Any>?>(null)

    override suspend fun fetchInitialPage() {
        loadState.emit(LoadState.LOADING)
        repository.withRepository {
            repository.limitedFetch()
        }.data?.let { applyRefreshResponse(it) }
        // The first page is followed at once by the next, when a token exists.
        fetchMorePages()
        loadState.emit(LoadState.NORMAL)
    }

    override suspend fun fetchMorePages() {
        // A null or empty token means no further pages, so paging stops here.
        val token = nextToken ?: return
        if (token.isEmpty()) return
        val query = token.encode() ?: ""
        val response = repository.getPostsByUser(query)
        response.data?.let(::applyPageResponse)
    }

    init {
        probe()
        val exceptionHandler = createViewModelScope(
            showLoading = false,
            onError = { loadState.emit(LoadState.NORMAL) },
            onFinally = {},
        )
        // Failures reset loadState to NORMAL without a loading indicator; mutableData then stays
        // null.
        launch(context = exceptionHandler) {
            val response = repository.withRepository {
                repository.reload()
            }
            val payload = response.data
            mutableData.emit(payload)
        }
        // Assigned last, as a read-only view of mutableData.
        data = mutableData.asStateFlow()
    }
}
