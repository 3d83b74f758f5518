/*
 * Calls eventApi.logout with the playback id from a coroutine and passes the response data, cast
 * to PlaybackModel or null, to onLoaded.
 */
package app.space

import com.drasavio.android.model.PlaybackModel

class PlaybackLoader(
    private val viewModel: SpaceViewModel,
    private val playbackId: String,
    private val onLoaded: (PlaybackModel?) -> Unit
) {


    suspend fun load() {
        val eventViewModel = viewModel
        val response = eventViewModel.eventApi.logout(playbackId)
        val model = response.data as PlaybackModel?
        this.onLoaded(model)
    }

}
