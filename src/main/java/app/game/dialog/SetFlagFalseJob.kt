/*
 * Coroutine body that turns the live room view model's isLive state off; it is the counterpart of
 * the true-emitting job.
 */
package app.game.dialog

import kotlinx.coroutines.CoroutineScope

/** Emits `false` into [LiveRoomViewModel.isLive]. */
class SetFlagFalseJob(val vm: LiveRoomViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.isLive.emit(false)
    }
}
