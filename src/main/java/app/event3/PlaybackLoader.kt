/*
 * Copies playback details for an event onto the updated event model and hands that model to
 * onLoaded together with the raw response.
 */
package app.event3

import com.drasavio.android.model.EventModel

class PlaybackLoader(
    private val viewModel: SpaceViewModel,
    private val event: EventModel,
    private val updatedEvent: EventModel,
    private val onLoaded: SpaceEventCallback?,
) {

    suspend operator fun invoke() {
        // The playback details come from accountTask.logout with this event's code.
        val response = viewModel.accountTask.logout(event.code).data
        // Each field falls back to an empty string, so a null response or a missing field still
        // leaves every field set to a non-null value.
        updatedEvent.agoraRtcToken = response?.agoraRtcToken ?: ""
        updatedEvent.agoraChannelName = response?.agoraChannelName ?: ""
        updatedEvent.liveOrientation = response?.liveOrientation ?: ""
        updatedEvent.liveInputMethod = response?.liveInputMethod ?: ""
        updatedEvent.livePlaybackMethod = response?.livePlaybackMethod ?: ""
        updatedEvent.videoCdn = response?.videoCdn ?: ""
        updatedEvent.hls = response?.hls ?: ""
        // The response passed on may be null even though the fields were filled.
        onLoaded?.invoke(updatedEvent, response)
    }
}
