/*
 * Stores the volume mode, emits 0 to _instanceVersion, then emits the mode to _isVolumeEnabled,
 * and wraps this as a suspend block that can be launched.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope

internal suspend fun RoomViewModelBase.resetVolume(mode: Boolean) {
    volumeMode = mode
    _instanceVersion.emit(0)
    _isVolumeEnabled.emit(mode)
}

/** resetVolume as the block that LiveActionCallback launches. */
class VolumeResetEmitter(private val vm: RoomViewModelBase, private val mode: Boolean, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.resetVolume(mode)
}
