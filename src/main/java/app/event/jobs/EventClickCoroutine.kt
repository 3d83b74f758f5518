package app.event.jobs

import app.live.LiveRoomViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The live room's event button (LiveRoomBinding3): asks the screen for the room's tools sheet
 * (result 16 of LiveInfoManageFragment).
 */
class EventClickCoroutine(private val viewModel: LiveRoomViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitEvent(16, null)
    }
}
