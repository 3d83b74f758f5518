package app.remote.calls

/**
 * Background job that requests the notification mute configuration
 * (no arguments).
 */
class NoArgRequestJob(
    private val repository: InviteTask,
    completion: Any? = null) {
    suspend fun run(): Any? {
        // Returns the API result untyped; callers must cast it.
        return repository.api.getNotificationMuteConfig()
    }
}
