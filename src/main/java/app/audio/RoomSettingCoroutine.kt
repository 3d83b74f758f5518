package app.audio

import app.live.LiveRoomViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The live room's room-setting button (LiveRoomBinding3): asks the screen for the live tools
 * sheet (result 31 of LiveInfoManageFragment).
 */
class RoomSettingCoroutine(private val viewModel: LiveRoomViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitEvent(31, null)
    }
}
