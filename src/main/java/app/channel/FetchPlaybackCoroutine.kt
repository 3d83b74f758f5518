/*
 * Loads a PlaybackModel by id. The repository call sits between syncState before it and
 * refreshData after it, and the result goes to the callback 400 ms later. The class turns this
 * into a launchable suspend block.
 */
package app.channel

import com.drasavio.android.model.PlaybackModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun fetchPlaybackCoroutine(
    playbackViewModel: ChannelInformFragment2,
    id: String,
    onLoaded: (PlaybackModel?) -> Unit
)
{
    playbackViewModel.syncState()

    val response =
        playbackViewModel.repository.logout(id)

    // A null data field reaches onLoaded as null.
    val data =
        response.data as PlaybackModel?

    playbackViewModel.refreshData()

    // If the coroutine is cancelled during this suspending pause, delay throws and onLoaded never
    // runs.
    delay(400)

    onLoaded.invoke(data)
}

/** fetchPlaybackCoroutine as the block that ChannelInformFragment2 launches. */
class FetchPlaybackCoroutine(private val playbackViewModel: ChannelInformFragment2, private val id: String, private val onLoaded: (PlaybackModel?) -> Unit, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchPlaybackCoroutine(playbackViewModel, id, onLoaded)
}
