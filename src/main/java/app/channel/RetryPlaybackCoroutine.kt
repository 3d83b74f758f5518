package app.channel

import app.prefs.SharedPrefsStore
import com.drasavio.android.model.PlaybackModel

internal suspend fun retryPlaybackCoroutine(
    id: String,
    onExceeded: () -> Unit,
    playbackViewModel: ChannelInformFragment2,
    onLoaded: (PlaybackModel?) -> Unit
)
{
    // Counts this attempt; three previews are allowed per id, the fourth calls onExceeded without
    // a request.
    val requestCount =
        SharedPrefsStore
            .instance
            .getLivePreviewRequestCount(id) + 1

    if (requestCount > 3) {
        onExceeded.invoke()
        return
    }

    val response =
        playbackViewModel.repository.getPreviewPlayback(id)

    val data =
        response.data as PlaybackModel?

    SharedPrefsStore
        .instance
        .incrementLivePreviewRequest(id)

    onLoaded.invoke(data)
}
