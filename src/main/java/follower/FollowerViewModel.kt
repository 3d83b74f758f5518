package follower

import app.base.PagedListViewModel
import app.prefs.SharedPrefsStore
import app.remote.calls.AccountTask
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.FollowerModel
import com.drasavio.android.model.NotificationSettingsModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The user's followers, a page at a time, for the words in the search field (the paged view model that
 * fragment_follower_management's binding binds); a follower's channel can be followed back.
 */
class FollowerViewModel(private val accountTask: AccountTask) : PagedListViewModel() {

    var searchKeyword: String? = ""

    init {
        // The list shows the first page of followers as soon as the screen has its view model.
        reload()
    }

    @Suppress("UNCHECKED_CAST")
    val followers: StateFlow<List<FollowerModel>> get() = itemsState as StateFlow<List<FollowerModel>>

    /** Lists the followers again from the first page. */
    fun reload() = reset()

    fun loadMore() = loadNextPage()

    override suspend fun fetchPage() {
        val userId = SharedPrefsStore.getUserId().toString()
        val response = accountTask.safeApiCall {
            accountTask.api.searchFollowers(userId, searchKeyword.orEmpty(), page, accountTask.pageSize)
        }
        (response.data as BaseListDataResponse<*>?)?.also { onPageLoaded(it) }
    }

    /** Follows [follower]'s channel back; once the server accepts, [onFollowed] runs. */
    fun subscribe(follower: FollowerModel, onFollowed: () -> Unit) {
        val slug = follower.user.slug ?: return
        createViewModelScope(onError = {}).launch {
            val response = accountTask.api.followChannel(slug, NotificationSettingsModel())
            if (response.isSuccessful) onFollowed()
        }
    }
}
