/*
 * Loads the playback by its id and passes the result to register through getResult.
 */
package app.live

suspend fun PlaybackResultLoader(liveRoom: LiveRoomViewModel, playbackId: String) {
    liveRoom.accountRepository.logout(playbackId).getResult(liveRoom::register)
}
