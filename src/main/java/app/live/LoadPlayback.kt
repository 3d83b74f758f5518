package app.live

internal suspend fun LiveRoomViewModel.loadPlayback(liveId: String) {
    // load playback model
    playback = accountTask.logout(liveId).data
    // A null client counts as not connected, so playback is shown.
    if (socket.client?.isConnected != true) {
        onPlaybackReady()
        showPlayback()
        emitEvent(242, null)
    }
}
