package app.remote.calls

/**
 * Always fetches the first page with twenty followed channel lives.
 */
suspend fun PostRepository.queryPageCall(): Any? {
    return api.getFollowedChannelLives(1, 20)
}

/** The call as an object, in the argument order its callers use. */
class QueryPageCall(private val repository: PostRepository, completion: Any? = null) {
    suspend operator fun invoke() = repository.queryPageCall()
}
