package app.audio

import kotlinx.coroutines.CoroutineScope

/** Emits RoomViewModelBase.setSaving's flag; the Java caller passes a null continuation. */
class NotificationFlagEmitter(private val vm: RoomViewModelBase, private val mode: Boolean, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(vm) {
    // Writes the saving flag only; the audio flags are left unchanged.
    savingState.emit(mode)
    }
}
