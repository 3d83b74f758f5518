/*
 * Marks the live as ended in the view model by setting liveEndedFlag and rewriting the event's
 * status to "ENDED". Unless the current user is the event's host, it also stamps the end time from
 * the status update and emits a "LIVE_ENDED" tagged event.
 */
package app.live

import com.drasavio.socket.model.LiveStatusModel
import app.prefs.SharedPrefsStore

class LiveEndedJob(
    private val viewModel: LiveViewModel, 
    private val liveStatus: LiveStatusModel
) {
    suspend fun run(): Unit {
        with(viewModel) {
            liveEndedFlag.value = true
            // With no event, the copy leaves eventState null. shouldEmitEvent is then true, but
            // the null check below means nothing is emitted.
            eventState.value = eventState.value?.copy(status = "ENDED")
            
            val event = eventState.value
            val shouldEmitEvent = event == null || 
                event.host != SharedPrefsStore.userUid
                
            if (shouldEmitEvent) {
                val endedEvent = eventState.value
                if (endedEvent != null) {
                    // This mutates the object held in eventState, and the same object becomes
                    // viewModel.event.
                    endedEvent.endedAt = this@LiveEndedJob.liveStatus.updatedAtTs
                    viewModel.event = endedEvent
                    emitTaggedEvent(payload = null, tag = "LIVE_ENDED")
                }
            }
        }
    }
}
