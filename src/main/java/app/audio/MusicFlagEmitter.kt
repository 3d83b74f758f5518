package app.audio

import kotlinx.coroutines.CoroutineScope

internal suspend fun RoomViewModelBase.emitMusic(mode: Boolean) {
    // Writes the music flag only; the other audio flags keep their current values.
    loadingState.emit(mode)
}

/** emitMusic as the block that ModeUpdateCoroutine2 and ConnectionResponseHandler launch. */
class MusicFlagEmitter(private val vm: RoomViewModelBase, private val mode: Boolean, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.emitMusic(mode)
}
