/*
 * Flips the enabled flag, passing the new value to updateFlag first.
 */
package app.audio

import app.chat2.AudioSettingsState

internal suspend fun AudioSettingsState.toggleEnabled() {
    val isEnabled = !_isEnabled.value
    updateFlag(20, isEnabled)
    _isEnabled.emit(isEnabled)
}
