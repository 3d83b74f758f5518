package app.live

suspend fun SetFlagTrue(liveRoom: LiveRoomViewModel) {
    // Shows the purchase view.
    liveRoom.purchaseVisible.emit(true)
}
