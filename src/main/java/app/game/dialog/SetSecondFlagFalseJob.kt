/*
 * Coroutine body that turns the live room view model's isVisible state off; it is the counterpart
 * of the true-emitting job.
 */
package app.game.dialog

import kotlinx.coroutines.CoroutineScope

/** Emits `false` into [LiveRoomViewModel.isVisible]. */
class SetSecondFlagFalseJob(val vm: LiveRoomViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.isVisible.emit(false)
    }
}
