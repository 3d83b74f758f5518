package app.remote.calls

/**
 * Background job that requests the notification mute configuration
 * (no arguments).
 */
class NoArgRequestJob(
    private val repository: InviteTask,
    completion: Any? = null) {
    suspend operator fun invoke(): Any? {
        // Returns the API result untyped; callers must cast it.
        return repository.api.getNotificationMuteConfig()
    }
}
