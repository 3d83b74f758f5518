/*
 * Runs two cache calls for the current channel slug and publishes to isLiveFlow whether the first
 * call returned results while the second returned an empty list, issuing a LookupRequest only in
 * that case.
 */
package app.live

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import app.core2.CoroutineBuilders
import app.remote.calls.ClearCacheContinuation
import app.remote.calls.DeleteCacheContinuation
import app.remote.calls.LookupRequest
import app.ui.helpers.AppUtils

class ChannelResultsLoader(private val viewModel: LiveRoomViewModel) {

    suspend fun run() {
        // Without an event channel slug, nothing is emitted.
        val slug = viewModel.eventState.value?.channel?.slug ?: return
        val api = viewModel.purchaseManager
        val cached = (CoroutineBuilders.execute(api, DeleteCacheContinuation(slug, api, null)) as BaseResponse<*>)
            .data as BaseListDataResponse<*>?
        val fresh = (CoroutineBuilders.execute(api, ClearCacheContinuation(slug, api, null)) as BaseResponse<*>)
            .data as BaseListDataResponse<*>?
        val hasOld = AppUtils.toBooleanOrFalse(cached?.results?.isNotEmpty())
        val freshEmpty = fresh?.results?.isEmpty() == true
        // Example: 3 results and then 0 gives true; if the second call returns no data, freshEmpty
        // is false and so is showResults.
        val showResults = hasOld && freshEmpty
        viewModel.isLiveFlow.emit(showResults)
        if (showResults) CoroutineBuilders.execute(api, LookupRequest(slug, api, null))
    }
}
