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

/** The call as an object, in the argument order its callers use. */
class UpdateNotificationSettingsCoroutine(private val channelId: String, private val repository: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = updateNotificationSettings(repository, channelId)
}
