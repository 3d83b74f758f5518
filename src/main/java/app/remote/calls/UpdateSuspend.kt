package app.remote.calls

/**
 * The key is passed unchanged to getShortLinkParams.
 */
suspend fun updateSuspend(key: String, source: PushTokenRepository) = source.api.getShortLinkParams(key)

/** The call as an object, in the argument order its callers use. */
class UpdateSuspend(private val key: String, private val source: PushTokenRepository, completion: Any? = null) {
    suspend operator fun invoke() = updateSuspend(key, source)
}
