/*
 * Coroutine body that turns the live room view model's isLive state on; it is the counterpart of
 * the false-emitting job.
 */
package app.game.dialog

import kotlinx.coroutines.CoroutineScope

/** Emits `true` into [LiveRoomViewModel.isLive]. */
class SetFlagTrueJob(val vm: LiveRoomViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.isLive.emit(true)
    }
}
