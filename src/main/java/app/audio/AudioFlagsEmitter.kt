package app.audio

import kotlinx.coroutines.CoroutineScope

/**
 * Emits the four flags of RoomViewModelBase.updateFlags (enabled, loading, saving, pinned states, in
 * that order); the Java caller passes a null continuation.
 */
class AudioFlagsEmitter(
    private val vm: RoomViewModelBase,
    private val isEffectEnabled: Boolean,
    private val isMusicEnabled: Boolean,
    private val isSoundEnabled: Boolean,
    private val isVideoEnabled: Boolean,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(vm) {
    // Flags are emitted one at a time, so a collector can briefly see a mix of old and new values.
    enabledState.emit(isEffectEnabled)
    loadingState.emit(isMusicEnabled)
    savingState.emit(isSoundEnabled)
    pinnedState.emit(isVideoEnabled)
    }
}
