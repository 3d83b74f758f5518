package app.live

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the room's game (status, teams, points and rankings) for the current event; nothing is
 * loaded while no event is set. Launched as a block on the view model's scope; the last
 * constructor argument is the continuation slot, passed null.
 */
class GameInfoCoroutine(private val viewModel: LiveRoomViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = viewModel.event ?: return
        viewModel.GameStatusLoader(event)
    }
}
