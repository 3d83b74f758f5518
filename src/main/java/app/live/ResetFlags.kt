package app.live

suspend fun ResetFlags(liveRoom: LiveRoomViewModel) {
    liveRoom.chatEnabled.emit(false)
    liveRoom.giftEnabled.emit(false)
    liveRoom.donateEnabled.emit(false)
    liveRoom.pollEnabled.emit(false)
    liveRoom.reactionEnabled.emit(false)
    // Becomes null when no current event exists, and that null is still emitted.
    liveRoom.event = liveRoom.currentEvent.value?.copy(status = "LIVE")
    liveRoom.eventEmitter.emit(liveRoom.event)
}
