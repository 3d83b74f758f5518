package app.audio

import app.chat2.AudioSettingsState

internal suspend fun AudioSettingsState.emitSound(mode: Boolean) {
    // Writes the sound flag only; the other audio flags keep their current values.
    _isSoundEnabled.emit(mode)
}
