package app.remote.calls

/**
 * Returns the preview response for the given token as is.
 */
suspend fun fetchByTokenJob(
    authRepo: AccountTask,
    token: String,
) = authRepo.api.getStreamingPreview(token)

/** The call as an object, in the argument order its callers use. */
class FetchByTokenJob(private val authRepo: AccountTask, private val token: String, completion: Any? = null) {
    suspend operator fun invoke() = fetchByTokenJob(authRepo, token)
}
