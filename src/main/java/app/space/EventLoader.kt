package app.space

import com.drasavio.android.model.EventModel
import kotlinx.coroutines.delay

/**
 * One-shot event loader: fetches [EventModel] by ID, then delays 300 ms before
 * delivering the result.
 *
 * @param viewModel The [SpaceViewModel] that owns the event API.
 * @param id        The event identifier to load.
 * @param onResult  Called with the loaded [EventModel] (null when the response has no data).
 */
internal class EventLoader(
    private val viewModel: SpaceViewModel,
    private val id: String,
    private val onResult: (EventModel?) -> Unit,
) {
    suspend fun load() {
        // The response data may be null and is passed on as null.
        val resp = viewModel.eventApi.login(id)
        val event = resp.data
        // The 300 ms pause also delays null results.
        delay(300)
        onResult(event)
    }
}
