/*
 * Marks the settings state as loaded at least once by emitting true.
 */
package app.audio

import app.chat2.AudioSettingsState

internal suspend fun AudioSettingsState.emitDefaultFlag() {
    _hasLoadedOnce.emit(true)
}
