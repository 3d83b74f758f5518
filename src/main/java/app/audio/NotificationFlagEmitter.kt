package app.audio

internal suspend fun AudioSettingsState.emitNotifications(mode: Boolean) {
    // Writes the notifications flag only; the audio flags are left unchanged.
    _isNotificationsEnabled.emit(mode)
}
