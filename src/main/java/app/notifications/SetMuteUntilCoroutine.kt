/*
 * Sets or lifts the mute by sending ended_at through inviteTask. It stores the returned mute model
 * in events, then tells onComplete whether a mute was set.
 */
package app.notifications

import app.remote.calls.SendMapRequest
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.NotificationMuteModel
import java.util.Collections
import java.util.Date

suspend fun GiftViewModel.setMuteUntilCoroutine(
    endTime: Long,
    onComplete: (Boolean) -> Unit
) {
    // endTime is a span added to the current epoch millis; e.g. 3600000 at time T sends T+3600000,
    // while zero or less sends 0.
    val ended = if (endTime > 0L) Date().time + endTime else 0L
    val response = inviteTask.request(SendMapRequest(inviteTask, Collections.singletonMap("ended_at", ended), null))
    events.value = (response as BaseResponse<*>).data as NotificationMuteModel?
    onComplete(endTime > 0)
}
