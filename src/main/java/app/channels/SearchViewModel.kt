/*
 * Holds the search state: the query, paged channel results and a recent-search list kept in shared
 * preferences. onQueryChanged resets paging and either empties the results or calls reset().
 * fetchPage loads the current page for the current query and hands it to onPageLoaded.
 * saveRecentSearch and clearRecentSearches write the preference and push the new list into
 * recentSearches. clearHistory sends a profile update before running its callback.
 */
package app.channels

import androidx.lifecycle.viewModelScope
import app.base.PagedListViewModel
import app.prefs.SharedPrefsStore
import app.remote.calls.ChannelTask
import app.remote.calls.PushTokenRepository
import app.remote.calls.fetchPagedListJob
import app.remote.calls.profileUpdateCall
import app.core2.CoroutineBuilders
import com.drasavio.android.base.BaseListDataResponse
import app.remote.calls.DraftListener
import com.drasavio.android.data.remote.body.ProfileBody
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SearchViewModel(private val channelRepository: ChannelTask, val profileRepository: DraftListener) : PagedListViewModel() {
    companion object {
        /**
         * Preference key for the stored list, shared by loadRecentSearches, saveRecentSearch and
         * clearRecentSearches.
         */
        val recentSearchKey = "KEY_RECENT_SEARCH" + SharedPrefsStore.getChannelId()
    }

    val suggestions = MutableStateFlow(emptyList<String>())

    private val recentSearchesFlow = MutableStateFlow(emptyList<String>())
    val recentSearches: StateFlow<List<String>> = recentSearchesFlow.asStateFlow()
    var query: String = ""

    private val historyEnabledFlow = MutableStateFlow(true)
    private val historyEnabled: StateFlow<Boolean> = historyEnabledFlow.asStateFlow()

    val isEmptyQuery = MutableStateFlow(true)
    val isLoading = MutableStateFlow(false)
    /**
     * True only for a non-empty query while not loading; for example, query "ab" with isLoading
     * false gives true. Sharing starts at once, with false as the initial value.
     */
    val showSuggestions = combine(isEmptyQuery, isLoading) { p1, p2 -> !p1 && !p2 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val showRecentSearches =
        combine(hasMoreState, historyEnabled) { p1, p2 -> p1 == true && p2 }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun clearRecentSearches() {
        SharedPrefsStore.removePref(recentSearchKey)
        recentSearchesFlow.value = emptyList()
    }

    fun loadRecentSearches() {
        createViewModelScope(onError = {}).launch {
            recentSearchesFlow.emit(SharedPrefsStore.getStringList(recentSearchKey))
        }
    }

    fun onQueryChanged(newQuery: String) {
        // The page is set back to 1 before the query changes, so the next fetchPage requests the
        // first page of the new query.
        page = 1
        query = newQuery
        launchOnIoDispatcher(this) {
            isEmptyQuery.emit(newQuery.isEmpty())
        }
        // An empty query empties both the backing list and the published items instead of
        // fetching.
        if (newQuery.isEmpty()) {
            itemList.clear()
            items.value = emptyList<Any>()
        } else {
            reset()
        }
    }

    fun saveRecentSearch(query: String) {
        if (query.isEmpty()) {
            return
        }
        // Reads the stored list each time, so the preference rather than recentSearchesFlow is the
        // source of truth.
        val currentList = SharedPrefsStore.getStringList(recentSearchKey)
        val yourList = ArrayList<String>(currentList)
        var result: List<String> = yourList

        // A query already in the list keeps its position and nothing is written.
        if (!yourList.contains(query)) {
            yourList.add(0, query)
            // Keep only the 20 most recent searches
            if (yourList.size > 20) {
                // With 20 stored entries, inserting at index 0 gives 21, and index 20, the oldest
                // entry, is dropped.
                yourList.subList(20, yourList.size).clear()
            }
            SharedPrefsStore.saveStringList(key = recentSearchKey, list = yourList)
            result = yourList.toList()
        }
        // Published even for a duplicate, so the flow always matches the stored list.
        recentSearchesFlow.value = result
    }

    fun clearHistory(cb: () -> Unit) {
        createViewModelScope(onError = {}).launch {
            (profileRepository as PushTokenRepository).profileUpdateCall(ProfileBody(clearViewHistory = true))
            // Reached only if profileUpdateCall returns without throwing.
            cb()
        }
    }

    override suspend fun fetchPage() {
        // page and query are read when the call runs, so a fetch after onQueryChanged uses the new
        // query from page 1.
        val res = CoroutineBuilders.execute(channelRepository, suspend { fetchPagedListJob(page, query, channelRepository) })
        // Only a returned page is appended.
        (res.data as BaseListDataResponse<*>?)?.also {
            onPageLoaded(it)
        }
    }
}
