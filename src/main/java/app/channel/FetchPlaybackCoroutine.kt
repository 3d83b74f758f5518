package app.channel

import com.drasavio.android.model.PlaybackModel
import kotlinx.coroutines.delay

internal suspend fun fetchPlaybackCoroutine(
    playbackViewModel: ChannelInformFragment2,
    id: String,
    onLoaded: (PlaybackModel?) -> Unit
)
{
    playbackViewModel.showLoading()

    val response =
        playbackViewModel.repository.getPlayback(id)

    // A missing body gives null, which is still passed to onLoaded.
    val data =
        response.data as PlaybackModel?

    playbackViewModel.hideLoading()

    // Waits 400 ms after hiding the loader before handing over the data.
    delay(400)

    onLoaded.invoke(data)
}
