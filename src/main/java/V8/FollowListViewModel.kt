/*
 * Loads a list from the ChannelTask repository one page at a time. Creating the view model clears
 * the list and loads it, fetchInitialPage fetches without a token, and fetchMorePages continues
 * from nextToken. Non-null response data goes to applyPageResponse; null data leaves the list as
 * it is.
 */
package V8

import app.core2.CoroutineBuilders
import app.drasavio.taskrunner.TextUtils2
import app.base.PagedListViewModel2
import app.remote.calls.ChannelTask
import app.remote.calls.RetryPollCall
import app.remote.calls.StringSubmitCall
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse

class FollowListViewModel(val repository: ChannelTask) : PagedListViewModel2() {

    init {
        clearAndReload()
    }

    override suspend fun fetchMorePages() {
        // A null or empty nextToken means there is no next page. A token that normalizes to null
        // is sent as an empty string.
        if (nextToken.isNullOrEmpty()) return
        val tokenData = TextUtils2.normalize(nextToken) ?: ""
        val response = CoroutineBuilders.awaitResult(repository, StringSubmitCall(tokenData, repository, null))
        val data = (response as BaseResponse<*>).data as BaseListDataResponse<out Any>?
        if (data != null) {
            applyPageResponse(data)
        }
    }

    override suspend fun fetchInitialPage() {
        val response = CoroutineBuilders.awaitResult(repository, RetryPollCall(repository, null))
        val data = (response as BaseResponse<*>).data as BaseListDataResponse<out Any>?
        if (data != null) {
            applyPageResponse(data)
        }
    }
}
