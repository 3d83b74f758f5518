package app.audio

import app.chat2.AudioSettingsState

internal suspend fun AudioSettingsState.emitNotifications(mode: Boolean) {
    // Writes the notifications flag only; the audio flags are left unchanged.
    _isNotificationsEnabled.emit(mode)
}
