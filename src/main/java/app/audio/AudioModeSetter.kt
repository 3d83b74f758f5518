package app.audio

/**
 * Suspends until the emit completes, which is why the fragment calls it inside a lifecycle scope.
 */
internal suspend fun RoomScreenViewModel.setAudioMode(mode: Boolean) {
    mutableState.emit(mode)
}

internal fun RoomScreenViewModel.getAudioMode(): Boolean = mutableState.value as Boolean
