/*
 * Loads one event through the view model's user repository and gives its data, possibly null, to
 * onFetched after a 300 ms pause.
 */
package app.actions

import com.drasavio.android.model.EventModel
import kotlinx.coroutines.delay
import app.remote.calls.getEvent

internal suspend fun fetchEventJob(
    vm: MainViewModel,
    eventId: String,
    onFetched: (EventModel?)->Unit
) {
    val repo = vm.userRepository
    val eventResp = repo.getEvent(eventId)
    val eventModel = eventResp.data
    delay(300)
    onFetched(eventModel)
}
