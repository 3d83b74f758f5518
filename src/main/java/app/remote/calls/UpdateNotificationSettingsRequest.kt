package app.remote.calls

import com.drasavio.android.model.NotificationSettingsModel

/**
 * Follows the channel with notifications always switched on.
 */
suspend fun UpdateNotificationSettingsRequest(sessionId: String, repository: ChannelTask) = repository.api.followChannel(
    sessionId,
    NotificationSettingsModel(
        receiveNotification = true
    )
)
