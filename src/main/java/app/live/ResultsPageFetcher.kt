/*
 * Fetches one message page and publishes both a has-results flag and the list, which may be null.
 */
package app.live

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import app.remote.calls.EventApi

class ResultsPageFetcher(private val viewModel: LiveRoomViewModel) {

    suspend fun run() {
        val api = viewModel.messageOps as EventApi
        val response = api.fetchMessages(1, 50) as BaseResponse<*>
        val results = (response.data as BaseListDataResponse<*>?)?.results
        val hasResults = results != null && !results.isEmpty()
        // Set directly before the emit, so the flag is updated before the list is emitted.
        viewModel.hasResultsFlow.value = hasResults
        viewModel.resultsFlow.emit(results)
    }
}
