package app.remote.calls

import com.drasavio.android.model.NotificationSettingsModel

/**
 * Follows the channel with notifications always switched on.
 */
suspend fun updateNotificationSettingsRequest(sessionId: String, repository: ChannelTask) = repository.api.followChannel(
    sessionId,
    NotificationSettingsModel(
        notification = true
    )
)

/** The call as an object, in the argument order its callers use. */
class UpdateNotificationSettingsRequest(private val sessionId: String, private val repository: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = updateNotificationSettingsRequest(sessionId, repository)
}
