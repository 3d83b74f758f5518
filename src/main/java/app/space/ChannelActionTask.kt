package app.space

import app.remote.calls.updateNotificationSettingsRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Popup option 1 of the collection viewer (PostActionCallback): follows the post's channel by its
 * slug; [onResult] gets whether the follow succeeded, and the viewer refreshes the channel on true.
 */
class ChannelActionTask(
    private val viewModel: PostViewModel,
    private val slug: String,
    private val onResult: (Boolean) -> Unit,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.eventRepository
        val response = repository.safeApiCall { updateNotificationSettingsRequest(slug, repository) }
        onResult(response.success == true)
    }
}
