/*
 * Drives a paged post list. The first page is a search by the channel id from SharedPrefsStore,
 * the keyword and the media type, and each post's isChecked comes from selectedIds or filtered
 * mode. Later pages follow the continuation token through getPostsByUser. Changing the keyword or
 * the media type clears the list and reloads it.
 */
package app.collections2

import app.base.PagedListViewModel2
import app.core2.CoroutineBuilders
import app.prefs.SharedPrefsStore
import app.remote.calls.PostRepository
import app.remote.calls.SearchMetricsContinuation
import app.drasavio.taskrunner.TextUtils2
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.PostModel
import identification.DispatchingLambda
import kotlinx.coroutines.flow.MutableStateFlow

class PostsViewModel(val repository: PostRepository) : PagedListViewModel2() {
    val postsState = MutableStateFlow(0)
    var isFiltered = false
    val selectedIds = LinkedHashSet<String>()
    val pendingIds = LinkedHashSet<String>()
    var pageToken: String? = null
    /** The media type filter (IMAGE, TEXT_ONLY or VIDEO), sent as the search's type; null for all posts. */
    @JvmField var mediaType: String? = null
    /**
     * Set from the first page's count, or 0 when the response omits it.
     */
    var totalCount = 0
    var searchKeyword: String? = null

    public override suspend fun fetchInitialPage() {
        val response: BaseResponse<BaseListDataResponse<PostModel>> = CoroutineBuilders.execute(repository, SearchMetricsContinuation(repository, SharedPrefsStore.getInstance().getChannelId(), searchKeyword ?: "", mediaType ?: "", pageToken ?: "")) as BaseResponse<BaseListDataResponse<PostModel>>
        response.data?.let { listData ->
            totalCount = listData.count ?: 0
            // Example: with isFiltered false and selectedIds {a}, post a arrives checked and post
            // b unchecked; with isFiltered true every post is checked.
            applyPageResponse(listData.copy(results = listData.results.map { model -> model.copy(isChecked = selectedIds.contains(model.id) || isFiltered) }))
        }
    }

    public override suspend fun fetchMorePages() {
        nextToken.takeUnless { it.isNullOrEmpty() }?.let { str ->
            repository.getPostsByUser(TextUtils2.encode(str) ?: "").getResult { DispatchingLambda(this, 7)(it) }
        }
    }

    /** Sets the media type filter and reloads from the first page when it changed. */
    fun setMediaType(type: String?) {
        // Skips the reload when the type is unchanged, including null compared to null.
        if (mediaType == type) return
        mediaType = type
        clearAndReload()
    }

    fun setKeyword(keyword: String?) {
        searchKeyword = keyword
        // Leaving filtered mode resets postsState to 0 and drops pendingIds, while selectedIds
        // carry over to the new search.
        if (isFiltered) {
            postsState.value = 0
            isFiltered = false
            pendingIds.clear()
        }
        clearAndReload()
    }
}
