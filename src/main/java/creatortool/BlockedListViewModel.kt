/*
 * A search replaces the whole StateFlow value with the first page of matches; an unblock removes
 * one entry locally after its call.
 */
package creatortool

import app.base.BaseViewModel
import app.remote.calls.AccountTask
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.FollowerModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The channel's blocked users: the first page of its blocks for a search, and unblocking one of them. */
class BlockedListViewModel(private val accountTask: AccountTask) : BaseViewModel() {

    private val _blockedList = MutableStateFlow<List<FollowerModel>>(emptyList())
    val blockedList: StateFlow<List<FollowerModel>> = _blockedList

    /**
     * An empty query is sent for the unfiltered list.
     */
    fun loadBlockedList() = searchBlockedList("")

    @Suppress("UNCHECKED_CAST")
    fun searchBlockedList(query: String?) {
        createViewModelScope(onError = {}).launch {
            // A null query is sent as empty text, and the request is always for page 1 with the
            // task's page size.
            val response = accountTask.safeApiCall { accountTask.api.searchBlockedFollowers(query ?: "", 1, accountTask.pageSize) }
            // Data that is not a list response, or null results, leave an empty list.
            _blockedList.value = (response.data as? BaseListDataResponse<FollowerModel>)?.results.orEmpty()
        }
    }

    fun unblockUser(item: FollowerModel, onUnblocked: () -> Unit) {
        createViewModelScope(onError = {}).launch {
            accountTask.safeApiCall { accountTask.api.unblockUser(item.user.id) }
            // Removal uses equals, so item must match an entry already in the list; onUnblocked
            // runs after the removal.
            _blockedList.value = _blockedList.value - item
            onUnblocked()
        }
    }
}
