package app.audio

import app.chat2.AudioSettingsState

internal suspend fun AudioSettingsState.emitMuted(mode: Boolean) {
    // The "muted" value goes into the video flag, not a dedicated mute flag.
    _isVideoEnabled.emit(mode)
}
