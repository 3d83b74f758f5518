/*
 * Marks the held event LIVE and republishes it, sets two media flags, and emits false on five
 * toggles.
 */
package app.live

suspend fun LiveRoomViewModel.resetState() {
    val updated = eventHolder.value?.copy(status = "LIVE")
    event = updated
    eventState.emit(updated)

    mediaReady = true
    autoPlayPending = true

    audioFlow.emit(false)
    videoState.emit(false)
    handFlow.emit(false)
    chatState.emit(false)
    recordFlow.emit(false)
}
