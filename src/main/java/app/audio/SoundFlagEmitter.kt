/*
 * Writes a mode into RoomViewModelBase's soundState and wraps that write as a suspend block that
 * can be launched; its constructor takes the mode last.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope

internal suspend fun RoomViewModelBase.emitSound(mode: Boolean) {
    soundState.emit(mode)
}

/** emitSound as the block that ConnectionResponseHandler launches. */
class SoundFlagEmitter(private val vm: RoomViewModelBase, completion: Any?, private val mode: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.emitSound(mode)
}
