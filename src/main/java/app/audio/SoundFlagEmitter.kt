package app.audio

internal suspend fun AudioSettingsState.emitSound(mode: Boolean) {
    // Writes the sound flag only; the other audio flags keep their current values.
    _isSoundEnabled.emit(mode)
}
