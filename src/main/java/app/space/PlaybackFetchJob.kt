/*
 * Loads a playback at most three times per id, using a count stored in shared preferences. Past
 * the limit, only onLimitReached runs. Otherwise it registers, then counts the request, so a
 * failing register call is not counted.
 */
package app.space

import app.prefs.SharedPrefsStore
import com.drasavio.android.model.PlaybackModel

suspend fun fetchPlayback(playbackId: String, viewModel: SpaceViewModel, onLimitReached : () -> Unit, onPlaybackLoaded: ((PlaybackModel?) -> Unit)) {
    // With a stored count of 3, 3 + 1 > 3 stops the load. Counts 0 to 2 are allowed.
    if (SharedPrefsStore.instance.getLivePreviewRequestCount(
            playbackId
        ) + 1 > 3
    ) {
        onLimitReached()
        return
    }
    val playback = viewModel.eventApi.register(playbackId).data as PlaybackModel?
    SharedPrefsStore.instance.incrementLivePreviewRequest(playbackId)
    onPlaybackLoaded(playback)
}
