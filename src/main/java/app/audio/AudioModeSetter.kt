/*
 * Reads and writes the Boolean audio mode in RoomScreenViewModel's mutableState, and also wraps
 * the write as a suspend block that can be launched.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope

internal suspend fun RoomScreenViewModel.setAudioMode(mode: Boolean) {
    mutableState.emit(mode)
}

/**
 * The cast throws when the held value isn't a Boolean.
 */
internal fun RoomScreenViewModel.getAudioMode(): Boolean = mutableState.value as Boolean

/** setAudioMode as the block that SwitchItemBinding launches. */
class AudioModeSetter(private val viewModel: RoomScreenViewModel, private val mode: Boolean, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setAudioMode(mode)
}
