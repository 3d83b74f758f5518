/*
 * Stores the playback for liveId, then shows playback and emits event 242 when the socket client
 * is null or disconnected.
 */
package app.live

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.PlaybackModel

internal suspend fun LiveRoomViewModel.loadPlayback(liveId: String) {
    // load playback model
    playback = (accountTask.logout(liveId) as BaseResponse<PlaybackModel>).data
    if (socketClient.client?.connected() != true) {
        onPlaybackReady()
        showPlayback()
        emitEvent(242, null)
    }
}
