package app.audio

/**
 * Suspends until the emit completes, which is why the fragment calls it inside a lifecycle scope.
 */
internal suspend fun RoomScreenViewModel.setAudioMode(mode: Boolean) {
    _state.emit(mode)
}

internal fun RoomScreenViewModel.getAudioMode(): Boolean = _state.value
