package app.adapter

/**
 * Only ever emits true; nothing in this function clears the mute flag.
 */
public suspend fun CohostPlayerViewModel.setMuteFlag(): Unit {
    muteState.emit(true);
}
