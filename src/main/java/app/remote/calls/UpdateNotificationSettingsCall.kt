/*
 * Builds a settings model with notification fixed to true and the email used as eventCode, then
 * sends it with userId to followChannel.
 */
package app.remote.calls

import com.drasavio.android.model.NotificationSettingsModel

class UpdateNotificationSettingsCall(
  private val userRepository: ChannelTask,
  private val userId: String,
  private val email: String,
) {
  suspend operator fun invoke(): Any? {
    val model = NotificationSettingsModel(notification = true, eventCode = email)
    return userRepository.api.followChannel(userId, model)
  }
}
