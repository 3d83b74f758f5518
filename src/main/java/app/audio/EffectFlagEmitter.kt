package app.audio

import kotlinx.coroutines.CoroutineScope

internal suspend fun RoomViewModelBase.emitEffect(mode: Boolean) {
    // Writes the effect flag only; the other audio flags keep their current values.
    enabledState.emit(mode)
}

/** emitEffect as the block that ModeUpdateCoroutine2 and ConnectionResponseHandler launch. */
class EffectFlagEmitter(private val vm: RoomViewModelBase, private val mode: Boolean, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.emitEffect(mode)
}
