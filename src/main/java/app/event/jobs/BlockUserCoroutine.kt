package app.event.jobs

import app.live.LiveRoomViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The live room's block button (LiveRoomBinding3): asks the screen for the room's block settings
 * sheet (result 53 of LiveInfoManageFragment).
 */
class BlockUserCoroutine(private val viewModel: LiveRoomViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitEvent(53, null)
    }
}
