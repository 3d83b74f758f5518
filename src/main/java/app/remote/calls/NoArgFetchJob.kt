package app.remote.calls

/**
 * Background job that requests the notification types (no arguments).
 */
class NoArgFetchJob(
    private val repository: InviteTask,
    completion: Any? = null) {
    suspend operator fun invoke(): Any? {
        // Returns the API result untyped; callers must cast it.
        return repository.api.getNotificationTypes()
    }
}
