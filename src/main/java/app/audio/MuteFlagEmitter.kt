package app.audio

import kotlinx.coroutines.CoroutineScope

internal suspend fun RoomViewModelBase.emitMuted(mode: Boolean) {
    // The "muted" value goes into the video flag, not a dedicated mute flag.
    pinnedState.emit(mode)
}

/** emitMuted as the block that LiveInfoActionHandler launches. */
class MuteFlagEmitter(private val vm: RoomViewModelBase, private val mode: Boolean, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.emitMuted(mode)
}
