package app.audio

import app.chat2.AudioSettingsState

internal suspend fun AudioSettingsState.resetVolume(mode: Boolean) {
    // volumeMode is assigned before the emits, so collectors reacting to them already see the new
    // mode.
    volumeMode = mode
    _instanceVersion.emit(0)
    _isVolumeEnabled.emit(mode)
}
