package app.live

suspend fun LiveRoomViewModel.resetState() {
    // A null eventHolder value leaves the event null and emits null.
    val updated = eventHolder.value?.copy(state = "LIVE")
    event = updated
    eventFlow.emit(updated)

    mediaReady = true
    autoPlayPending = true

    audioFlow.emit(false)
    videoFlow.emit(false)
    handFlow.emit(false)
    chatFlow.emit(false)
    recordFlow.emit(false)
}
