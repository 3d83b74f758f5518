package app.remote.calls

/**
 * Returns the result of getUserExtendMenu on the repository's api.
 */
suspend fun fetchAccountSuspend(source: PushTokenRepository) = source.api.getUserExtendMenu()

/** The call as an object, in the argument order its callers use. */
class FetchAccountSuspend(private val source: PushTokenRepository, completion: Any? = null) {
    suspend operator fun invoke() = fetchAccountSuspend(source)
}
