package app.event.jobs

import app.live.LiveRoomViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The live room's report button (LiveRoomBinding3): reports the room through the view model's
 * report action.
 */
class ReportCoroutine(private val viewModel: LiveRoomViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reportRoom()
    }
}
