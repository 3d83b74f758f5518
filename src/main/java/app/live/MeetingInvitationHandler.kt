/*
 * Routes a socket meeting-invitation message by its type; a null payload or type returns early,
 * and unknown types are ignored.
 */
package app.live

import com.drasavio.socket.model.SocketMeetingInvitationModel
import com.drasavio.socket.model.SocketResponseModel
import kotlinx.coroutines.delay

class MeetingInvitationHandler(
    private val response: SocketResponseModel<*>,
    private val viewModel: LiveRoomViewModel,
) {

    suspend fun run() {
        val data = response.data as SocketMeetingInvitationModel?
        val type = data?.type ?: return
        when (type) {
            "accept", "decline" -> {
                if (data != null) {
                    viewModel.meetingFlow.emit(data)
                    // Shows an accept or decline for two seconds, then clears it; this coroutine
                    // stays suspended for that time.
                    delay(2000L)
                    viewModel.meetingFlow.emit(null)
                }
            }
            "invitation" -> {
                viewModel.dispatchEvent(24, response.data)
            }
        }
    }
}
