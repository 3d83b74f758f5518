package app.remote.calls

import com.drasavio.android.model.NotificationSettingsModel

internal suspend fun updateNotificationSettings(
    repository: ChannelTask,
    channelId: String,
) = run {
    // Follows the channel with notification settings built from false.
    val settingsBody = NotificationSettingsModel(false)
    repository.api.followChannel(channelId, settingsBody)
}
