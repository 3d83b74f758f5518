/*
 * Fetches playback for an id through repository.register. Attempts for each id are capped at three
 * by a counter kept in SharedPrefsStore. The class turns this into a launchable suspend block.
 */
package app.channel

import app.prefs.SharedPrefsStore
import com.drasavio.android.model.PlaybackModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun retryPlaybackCoroutine(
    id: String,
    onExceeded: () -> Unit,
    playbackViewModel: ChannelInformFragment2,
    onLoaded: (PlaybackModel?) -> Unit
)
{
    // The stored count plus one is the attempt about to be made. With 3 stored this gives 4, and
    // the request is refused.
    val requestCount =
        SharedPrefsStore
            .instance
            .getLivePreviewRequestCount(id) + 1

    // Past the cap, onExceeded runs and the function returns without calling the repository or
    // onLoaded.
    if (requestCount > 3) {
        onExceeded.invoke()
        return
    }

    val response =
        playbackViewModel.repository.register(id)

    // The counter goes up only after register returns, so an attempt that throws is not counted.
    val data =
        response.data as PlaybackModel?

    SharedPrefsStore
        .instance
        .incrementLivePreviewRequest(id)

    onLoaded.invoke(data)
}

/** retryPlaybackCoroutine as the block that ChannelInformFragment2 launches. */
class RetryPlaybackCoroutine(private val id: String, private val onExceeded: () -> Unit, private val playbackViewModel: ChannelInformFragment2, private val onLoaded: (PlaybackModel?) -> Unit, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = retryPlaybackCoroutine(id, onExceeded, playbackViewModel, onLoaded)
}
