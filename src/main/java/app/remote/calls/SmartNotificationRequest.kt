package app.remote.calls

/**
 * Fetches the smart-notification setting of the signed-in user.
 */
class SmartNotificationRequest(private val repository: InviteTask, completion: Any? = null) {
    suspend operator fun invoke() = repository.api.getSmartNotification()
}
