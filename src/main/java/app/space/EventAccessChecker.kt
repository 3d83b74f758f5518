/*
 * Decides how an event is opened, based on the response to eventApi.login for the event's code. A
 * response that is not live falls back to eventFlow. A pre-check response is reported as
 * "OTHER_RESTRICTION". The current user's own event goes to onOwnEventOpened. An accessible event
 * starts a coroutine that fetches playback data, copies it onto the response and hands both to
 * onAccessible. Any other response emits event 4 with the event code and channel slug.
 */
package app.space

import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PlaybackModel
import app.prefs.SharedPrefsStore
import kotlinx.coroutines.launch

class EventAccessChecker(
    private val viewModel: SpaceViewModel,
    private val event: EventModel,
    private val onRestricted: (EventModel?, String?) -> Unit,
    private val onAccessible: ((EventModel, PlaybackModel?) -> Unit)? = null
) {

    suspend operator fun invoke() {
        val resp = viewModel.eventApi.login(event.code).data
        // Only an explicit false ends here, because a null response or a null isLive keeps going.
        if (resp?.isLive == false) {
            viewModel.eventFlow()
            return
        }

        if (resp?.isPreCheck == true) {
            onRestricted(
                resp, "OTHER_RESTRICTION"
            )
        } else if (resp != null) {
            if (resp.host == SharedPrefsStore.instance.getUserUid()) {
                viewModel.onOwnEventOpened()
            } else if (resp.accessAbleEvent()) {
                // Restriction errors (422) are passed on to the caller
                viewModel.launchInScope(onError = { err ->
                    if (err?.errorCode == 422 && err.code == "E003") {
                        onRestricted(
                            resp, err.code
                        )
                    } else if (err?.errorCode == 422 && err.code == "E004") {
                        onRestricted(
                            resp, err.code
                        )
                    } else if (err?.errorCode == 422 && err.code == "E010") {
                        onRestricted(
                            resp, err.code
                        )
                    }
                }).launch {
                    val pb = viewModel.eventApi.logout(event.code).data
                    // Each streaming field is overwritten, with an empty string when pb or that
                    // field is null, so the response never keeps its earlier value.
                    resp.agoraRtcToken = pb?.agoraRtcToken ?: ""
                    resp.agoraChannelName = pb?.agoraChannelName ?: ""
                    resp.liveOrientation = pb?.liveOrientation ?: ""
                    resp.liveInputMethod = pb?.liveInputMethod ?: ""
                    resp.livePlaybackMethod = pb?.livePlaybackMethod ?: ""
                    resp.videoCdn = pb?.videoCdn ?: ""
                    resp.hls = pb?.hls ?: ""
                    onAccessible?.invoke(resp, pb)
                }
            } else {
                viewModel.emitEvent(
                    4, (resp.code to resp.channel?.slug)
                )
            }
        }
    }
}
