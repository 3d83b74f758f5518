package app.base

import androidx.lifecycle.viewModelScope
import loading.LoadState
import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.base.BaseListDataResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Base view model for paginated lists.
 *
 * Responsibilities:
 * - Prevent concurrent page requests
 * - Manage the current item buffer
 * - Track the next pagination token
 * - Emit list updates and loading states for observers
 *
 * Subclasses implement [fetchInitialPage] and [fetchMorePages] against their own data sources.
 */
abstract class PagedListViewModel2 : BaseViewModel() {

    // Tracks whether the UI should show the main loading indicator.
    val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    // Latest materialized list.
    internal val itemsState = MutableStateFlow<List<Any>>(emptyList())
    val items = itemsState.asStateFlow()

    internal val itemsChannel = MutableSharedFlow<List<Any>>()
    val itemsFlow = itemsChannel.asSharedFlow()

    // Optional pagination token used by backends that expose cursor-based paging.
    @set:JvmName("storeNextToken") var nextToken: String? = null
    private val loadState = MutableStateFlow(LoadState.NONE)
    val loadStateFlow = loadState.asStateFlow()

    // Starts as true; cleared before a further page is requested.
    private val hasMoreState = MutableStateFlow(true)
    val hasMore = hasMoreState.asStateFlow()

    // Internal mutable copy of the accumulated list while API responses arrive.
    val pageBuffer = mutableListOf<Any>()
    /**
     * Held for a whole load; loadNextIfIdle checks isLocked so a scroll during a fetch returns at
     * once instead of queueing a second request.
     */
    internal val requestJob = Mutex()
    // The names that some subclasses and helpers use: itemList is the buffer, refreshing the main
    // loading indicator, loadingMore true while any page request runs.
    val itemList: MutableList<Any> get() = pageBuffer
    val refreshing get() = loading
    val loadingMore: Flow<Boolean> get() = loadStateFlow.map { it == LoadState.LOADING }

    /** Sets the load state for helpers outside the class (subclasses may hold a loadState of their own). */
    @JvmName("updateLoadState") // called by ErrorStateHandler
    internal fun updateLoadState(state: LoadState) {
        loadState.value = state
    }

    fun submitList(items: List<Any>) = setItems(items)

    fun onLoadError(error: BaseErrorResponse?) {
        if (error != null) onHttpErrorLoadListData(error)
    }

    abstract suspend fun fetchInitialPage()
    abstract suspend fun fetchMorePages()
    open fun onHttpErrorLoadListData(error: BaseErrorResponse) {
        loadState.value = LoadState.ERROR
    }
    open fun resetAndLoad() {
        // Hard reset: discards old items and reloads from the first page.
        loadingState.value = true
        pageBuffer.clear()
        // Null plus an empty buffer is what routes loadFirstPage to fetchInitialPage.
        nextToken = null
        loadFirstPage()
    }

    fun finishLoading() {
        loadingState.value = false
    }

    fun loadFirstPage() {
        createViewModelScope(onErrorResponse = { onHttpErrorLoadListData(it) }).launch {
            requestJob.withLock {
                loadState.value = LoadState.LOADING
                // `nextToken == null` and `pageBuffer.isEmpty()` mean the list starts fresh.
                if (nextToken == null && pageBuffer.isEmpty()) {
                    fetchInitialPage()
                } else if (nextToken != null) {
                    // Pagination keeps the currently collected items and only adds the next slice.
                    hasMoreState.value = false
                    fetchMorePages()
                }
                hasMoreState.value = nextToken != null
                // Keeps the lock and the LOADING state for an extra 500 ms after the fetch, so
                // loadNextIfIdle is ignored during that window.
                delay(500)

                finishLoading()
                loadState.value = LoadState.NORMAL
            }
        }
    }

    fun clearAndReload(){
        pageBuffer.clear()
        nextToken = null
        loadFirstPage()
    }
    /**
     * Marks the list as idle and stores the next pagination token.
     */
    fun setNextToken(token: String?) {
        loadState.value = LoadState.NORMAL
        nextToken = token

    }

    /**
     * Applies a paged API response by advancing pagination state and appending the results.
     */
    fun applyPageResponse(response: BaseListDataResponse<out Any>) {
        nextToken = response.next
        response.previous
        pageBuffer.addAll(response.results)
        // Snapshot copies, so observers never hold the mutable buffer that later pages append to.
        itemsState.value = pageBuffer.toList()
        // Emitted in a separate coroutine so this non-suspending method can feed the shared flow,
        // which has no replay and reaches only current collectors.
        viewModelScope.launch {
            itemsChannel.emit(pageBuffer.toList())
        }
    }

    /**
     * Replaces the buffer with already-mapped items and broadcasts it.
     */
    suspend fun emitItems(items: List<Any>) {
        pageBuffer.clear()
        pageBuffer.addAll(items)
        itemsState.value = pageBuffer.toList()
        itemsChannel.emit(pageBuffer.toList())
    }
    fun setItems(items: List<Any>) {
        pageBuffer.clear()
        pageBuffer.addAll(items)

        // State is updated asynchronously here, so items may briefly lag behind the buffer after
        // this returns.
        viewModelScope.launch {
            val list = items.toList()         // snapshot
            itemsState.value = list
        }
        viewModelScope.launch {
            itemsChannel.emit(pageBuffer.toList())
        }
    }
    /**
     * Fully replaces current items with the API first page result.
     */
    fun applyRefreshResponse(response: BaseListDataResponse<out Any>) {
        pageBuffer.clear()
        // A null next ends pagination: loadNextIfIdle will not fetch further.
        nextToken = response.next
        response.previous
        pageBuffer.addAll(response.results)
        itemsState.value = pageBuffer.toList()
        viewModelScope.launch {
            itemsChannel.emit(pageBuffer.toList())
        }
    }

    /**
     * Continues pagination only when no request is active, the state is normal and a next token exists.
     */
    fun loadNextIfIdle() {
        if (requestJob.isLocked) return
        // Compared by enum name; ERROR or LOADING block paging until a reload resets the state.
        if (loadState.value.name == "NORMAL" && nextToken != null) {
            loadFirstPage()
        }
    }
}
