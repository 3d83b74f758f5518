package app.event.jobs

import app.live.LiveRoomViewModel
import app.remote.calls.updateNotificationSettingsRequest
import kotlinx.coroutines.CoroutineScope

/**
 * The live room's follow button (LiveRoomBinding3): follows the room's channel, as the other
 * follow buttons do; once it succeeds the button is disabled (LiveRoomViewModel.canFollow).
 */
class FollowChannelCoroutine(private val viewModel: LiveRoomViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val slug = viewModel.event?.channel?.slug ?: return
        val repository = viewModel.channelTask
        val response = repository.safeApiCall { updateNotificationSettingsRequest(slug, repository) }
        if (response.success == true) {
            viewModel.followSent.value = true
        }
    }
}
