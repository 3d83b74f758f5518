package ig

import app.base.BaseViewModel
import app.prefs.SharedPrefsStore
import app.remote.calls.AccountTask
import app.remote.calls.ChannelTask
import app.remote.calls.PagedFilterFetch
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PlaybackModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The user's events (MyAssetsFragment): the pages loaded so far, 15 a page through the events call,
 * and joining one of them as audience, answered to the screen by event code.
 */
class MyAssetsViewModel(
    private val channelTask: ChannelTask,
    private val accountTask: AccountTask
) : BaseViewModel() {

    private val _assetList = MutableStateFlow<List<EventModel>>(emptyList())
    val assetList: StateFlow<List<EventModel>> = _assetList

    // The next page to ask for; null once the last page is in.
    private var nextPage: Int? = 1
    private var pageJob: Job? = null

    init {
        loadMore()
    }

    /** Loads the next page of events; nothing while one loads or after the last. */
    @Suppress("UNCHECKED_CAST")
    fun loadMore() {
        val page = nextPage ?: return
        if (pageJob?.isActive == true) return
        pageJob = createViewModelScope(onError = {}).launch {
            val data = (channelTask.execute(PagedFilterFetch(page, "All", channelTask)) as BaseResponse<BaseListDataResponse<EventModel>>).data
            _assetList.value = (if (page == 1) emptyList() else _assetList.value) + data?.results.orEmpty()
            nextPage = if (data?.next != null) page + 1 else null
        }
    }

    /**
     * Joins [event] as audience, answering [callback] with one code: 5 when the event is not found,
     * 6 when it is the user's own event, 1 when the user may not access it, and 7 with the event
     * and its playback when it may be watched.
     */
    fun joinAsAudience(event: EventModel, callback: (Int, Any?) -> Unit) {
        createViewModelScope(onError = { callback(5, null) }).launch {
            val found = accountTask.login(event.code).data
            when {
                found == null -> callback(5, null)
                found.host == SharedPrefsStore.instance.getUserUid() -> callback(6, null)
                !found.accessAbleEvent() -> callback(1, null)
                else -> {
                    val playback: PlaybackModel? = accountTask.logout(event.code).data
                    callback(7, Pair(found, playback))
                }
            }
        }
    }
}
