/*
 * Fetches the event list for the view model's search text and splits it into the first LIVE event
 * and all PUBLISHED events.
 */
package app.space

import app.core2.CoroutineBuilders.Companion.safeApiCall
import app.remote.calls.PublishedLiveListFetch
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.EventModel

class EventListLoader(private val viewModel: SpaceViewModel) {
    suspend fun load() {
        val result = safeApiCall(
            viewModel.spaceApi,
            PublishedLiveListFetch(viewModel.searchText, viewModel.spaceApi)
        )
        // A failed call leaves list null, which emits null for the live event and an empty
        // published list.
        val list = (result.data as BaseListDataResponse<EventModel>?)?.results
        viewModel.liveEventFlow.emit(list?.firstOrNull { it.status == "LIVE" })
        viewModel.publishedEventsFlow.emit(list?.filter { it.status == "PUBLISHED" }.orEmpty())
    }
}
