package app.audio

import app.chat2.AudioSettingsState

internal suspend fun AudioSettingsState.emitAudioFlags(
    isEffectEnabled: Boolean,
    isMusicEnabled: Boolean,
    isSoundEnabled: Boolean,
    isVideoEnabled: Boolean
) {
    // Flags are emitted one at a time, so a collector can briefly see a mix of old and new values.
    _isEffectEnabled.emit(isEffectEnabled)
    _isMusicEnabled.emit(isMusicEnabled)
    _isSoundEnabled.emit(isSoundEnabled)
    _isVideoEnabled.emit(isVideoEnabled)
}
