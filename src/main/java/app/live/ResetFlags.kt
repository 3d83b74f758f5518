/*
 * Turns off five interaction flags, then marks the event as LIVE and publishes it.
 */
package app.live

suspend fun ResetFlags(liveRoom: LiveRoomViewModel) {
    liveRoom.chatEnabledFlow.emit(false)
    liveRoom.giftEnabled.emit(false)
    liveRoom.donateEnabled.emit(false)
    liveRoom.pollEnabled.emit(false)
    liveRoom.reactionEnabled.emit(false)
    // A null eventState value leaves the event null, and null is then emitted.
    liveRoom.event = liveRoom.eventState.value?.copy(status = "LIVE")
    liveRoom.eventEmitter.emit(liveRoom.event)
}
