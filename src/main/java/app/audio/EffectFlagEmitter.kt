package app.audio

import app.chat2.AudioSettingsState

internal suspend fun AudioSettingsState.emitEffect(mode: Boolean) {
    // Writes the effect flag only; the other audio flags keep their current values.
    _isEffectEnabled.emit(mode)
}
