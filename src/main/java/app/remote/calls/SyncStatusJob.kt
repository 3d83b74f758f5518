package app.remote.calls

/**
 * Background job that requests the login state (no arguments).
 */
class SyncStatusJob(
    private val repository: PushTokenRepository,
    completion: Any? = null) {
    suspend operator fun invoke(): Any? {
        // Returns the API result untyped; callers must cast it.
        return repository.api.getLoginState()
    }
}
