package app.channel3

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PlaybackModel
import app.remote.calls.fetchByKey

// Loads the current event, then its playback, and hands both to the callback
suspend fun PlaybackLoader(viewModel: ChannelPaidViewModel, onLoaded: (EventModel?, PlaybackModel?) -> Unit) {
    // A null cost state or code sends an empty code to login; the playback fetch then waits on
    // this event.
    val evtResponse = viewModel.channelRepository.login(viewModel.costState.value?.code ?: "") as BaseResponse<EventModel>
    val eventModel = evtResponse.data

    // A null event still triggers the fetch, with an empty key.
    val playbackResponse = viewModel.channelRepository.fetchByKey(eventModel?.code ?: "")
    val playback = playbackResponse.data

    onLoaded(eventModel, playback)
}
