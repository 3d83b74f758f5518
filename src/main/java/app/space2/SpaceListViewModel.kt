/*
 * Holds a paged, searchable list of spaces and a cached list of live spaces. fetchPage requests
 * pages through api.loadRange with the current query and orderBy, shows them through onPageLoaded
 * and stores them in the repository; reloadSpaces rebuilds spacesState from the repository. A
 * change to sortOrderState updates orderBy, stores it and resets paging.
 */
package app.space2

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.base.PagedListViewModel
import com.drasavio.android.base.BaseListDataResponse
import app.base.createViewModelScope
import app.prefs.SharedPrefsStore
import app.remote.calls.ChannelTask
import app.remote.calls.SpaceRepository
import app.remote.calls.getLatest
import app.remote.calls.insert
import app.remote.calls.loadRange
import app.remote.calls.reload
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SpaceListViewModel(
    val api: ChannelTask,
    val repository: SpaceRepository
) : PagedListViewModel(), SharedPreferences.OnSharedPreferenceChangeListener {

    val spacesState = MutableStateFlow<List<Any>>(emptyList())
    val readOnlySpaces = spacesState.asStateFlow()
    /**
     * Search text sent with every page request; an empty query also allows the repository reload
     * on page 1.
     */
    var query = ""
    /**
     * Space that leaveFollowedSpace acts on; cleared after a handled unfollow response.
     */
    var currentSpace: SpaceModel? = null
    var spaceFilter: Job? = null
    var onResult: ((Any?) -> Unit)? = null
    /**
     * Sort key sent to loadRange; it starts from the same stored value as sortOrderState, so an
     * equal first emission causes no reset.
     */
    var orderBy = SharedPrefsStore.instance.getFollowingSort()

    val isLoading = MutableStateFlow(true)
    val sortOrderState = MutableStateFlow(SharedPrefsStore.instance.getFollowingSort())

    /**
     * The paged list in its current sort order; mapLatest drops a list that is replaced within
     * 300 ms, so only the last one of a burst is emitted.
     */
    val debouncedSort = (itemsState as StateFlow<*>)
        .mapLatest { list ->
            delay(300)
            list
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            emptyList<Any>()
        )
    /**
     * Text shown for isLoading: "Loading..." while true, empty otherwise; Eagerly keeps it current
     * without subscribers.
     */
    val loadingState: StateFlow<String> = isLoading.asStateFlow()
        .map { loading ->
            if (loading) "Loading..." else ""
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ""
        )
    val canLoadMore = MutableStateFlow(false)
    val canLoadMoreState = canLoadMore.asStateFlow()

    init {
        launchInLifecycleScope(this) {
            sortOrderState.collect { sortOrder ->
                if (orderBy != sortOrder) {
                    // A null sort falls back to "-last_activity_at"; storing the null clears the
                    // stored sort, so later reads fall back to it too.
                    orderBy = sortOrder ?: "-last_activity_at"
                    SharedPrefsStore.instance.setFollowingSort(sortOrder)
                    reset()
                }
            }
        }
    }

    override suspend fun fetchPage() {
        // A null body ends the fetch with nothing added and no repository change.
        val result =
            api.loadRange(query, page, 20, orderBy).data ?: return
        // The list's rows are spaces (SpaceListDeduplicator, SpaceAdapter); the page holds channels.
        onPageLoaded(BaseListDataResponse(result.next, result.previous, result.count, result.results.map { it.parseSpaceModel() }))
        val total = result.count
        if (total != null) {
            val totalInt: Int = total.toInt()
            // 500 * 1.8 is 900.0, so a count of 1000 enables canLoadMore while 900 does not.
            if (totalInt > 500 * 1.8) {
                launchInLifecycleScope(this) {
                    canLoadMore.emit(true)
                }
            }
        }
        val spaces = result.results

        // Only the first page of an unfiltered, non-empty result reloads the repository, and that
        // happens before this page is inserted.
        if (page == 1 && query.isEmpty() && spaces.isNotEmpty()) {
            repository.reload()
        }

        if (spaces.isNotEmpty()) {
            repository.insert(spaces)
        }
    }

    fun reloadSpaces() {
        // Errors in this load go to the empty handler, leaving spacesState unchanged.
        createViewModelScope(onException = { })
            .launch(ioDispatcher) {
                // Only cached spaces that are live reach spacesState.
                val cached = repository.getLatest().filter {
                    it.livesNoneNull.isNotEmpty()
                }
                spacesState.value = cached
            }
    }

    /**
     * Page is reset to 1 before either branch; empty text clears the list without a request, while
     * any other text restarts paging through reset.
     */
    fun search(text: String) {
        page = 1
        query = text
        if (text.isEmpty()) {
            itemList.clear()
            items.value = listOf<Any>()
        } else reset()
    }

    fun leaveFollowedSpace(
        onDone: () -> Unit
    ) {
        // Failures of the unfollow call are passed to onResult, if one is set.
        createViewModelScope(onException = { onResult?.invoke(it) })
            .launch { UnfollowSpaceHandler(this@SpaceListViewModel, onDone).unfollow() }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Only this key reloads the cached spaces; other keys are ignored.
        if (key == "KEY_CACHED_LAST_APP") reloadSpaces()
    }
}
