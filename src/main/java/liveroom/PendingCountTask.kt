package liveroom

import app.live.LiveRoomViewModel
import com.drasavio.socket.model.SocketResponseModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the live event's invitations that wait for the host's answer (RoomClient.listInvitations)
 * and keeps their number in pendingCount; nothing is asked while no event is set. Launched as a
 * block on the room's scope; the last constructor argument is the continuation slot, passed null.
 */
class PendingCountTask(private val viewModel: LiveRoomViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val code = viewModel.event?.code ?: return
        viewModel.roomClient.listInvitations(code, { response: Any? ->
            val invitations = (response as SocketResponseModel<*>).data as List<*>?
            viewModel.pendingCount.value = invitations.orEmpty().size
        }, { _: Any? -> })
    }
}
