/*
 * Fetches one versioned item by requestId from the config repository, then passes the response to
 * the activity callback through ForwardListResults.
 */
package app.actions

import app.core2.CoroutineBuilders
import app.remote.calls.EventApi
import app.remote.calls.FetchVersionedItem
import com.drasavio.android.base.BaseResponse

internal class ResultDispatcher(
    private val viewModel: MainViewModel,
    private val requestId: String,
    private val onResponse: MainActivityCallback
) {
    suspend fun run() {
        val repository = viewModel.configRepository as EventApi
        val response: BaseResponse<*> = CoroutineBuilders.callApi(
            repository,
            FetchVersionedItem(requestId, repository)
        ) as BaseResponse<*>
        // The response is cast to BaseResponse<Any?> so that suspendResult accepts the forwarder
        // as a generic suspend function.
        @Suppress("UNCHECKED_CAST")
        (response as BaseResponse<Any?>).suspendResult(ForwardListResults(onResponse, null) as suspend (Any?) -> Unit)
    }
}
