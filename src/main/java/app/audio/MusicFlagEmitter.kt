package app.audio

import app.chat2.AudioSettingsState

internal suspend fun AudioSettingsState.emitMusic(mode: Boolean) {
    // Writes the music flag only; the other audio flags keep their current values.
    _isMusicEnabled.emit(mode)
}
