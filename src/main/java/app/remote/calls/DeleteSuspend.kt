package app.remote.calls

/**
 * Passes id straight to getFollowedChannelFeed and returns its result.
 */
suspend fun deleteSuspend(source: PostRepository, id: Int) = source.api.getFollowedChannelFeed(id)

/** The call as an object, in the argument order its callers use. */
class DeleteSuspend(private val source: PostRepository, private val id: Int, completion: Any? = null) {
    suspend operator fun invoke() = deleteSuspend(source, id)
}
