package app.events

import app.remote.calls.EventApi
import app.remote.calls.EventLogJob

/**
 * Sends the shown event's code for its channel (EventLogJob's request), which registers the
 * user's access to an event that the user may enter; nothing is sent while no event is loaded.
 */
suspend fun LiveDetailViewModel.sendEventCode() {
    val event = spaceStateFlow.value ?: return
    EventLogJob(event.code, event.channel?.slug ?: "", channelRepository as EventApi)()
}
