package app.event.jobs

import app.live.LiveRoomViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The live room's share button (LiveRoomBinding3): asks the screen for the share sheet of the room
 * (result 47 of LiveInfoManageFragment).
 */
class ShareLinkCoroutine(private val viewModel: LiveRoomViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitEvent(47, null)
    }
}
