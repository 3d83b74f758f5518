package app.audio

import app.live.LiveRoomViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun LiveRoomViewModel.emitMuted(mode: Boolean) {
    // The companion player's started flag, which the companion dialog and the raise-hand action read.
    isSeatStarted.emit(mode)
}

/** emitMuted as the block that LiveInfoActionHandler launches. */
class MuteFlagEmitter(private val vm: LiveRoomViewModel, private val mode: Boolean, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.emitMuted(mode)
}
