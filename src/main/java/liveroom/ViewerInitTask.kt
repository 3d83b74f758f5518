package liveroom

import app.live.LiveRoomViewModel
import app.live.loadFirstStarPurchase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A viewer's start in the room: loads whether the viewer's first star purchase is still open
 * (loadFirstStarPurchase), which the first-deposit views show. Launched as a block on the room's
 * scope; the last constructor argument is the continuation slot, passed null.
 */
class ViewerInitTask(private val viewModel: LiveRoomViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadFirstStarPurchase()
    }
}
