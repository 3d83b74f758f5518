package app.remote.calls

import retrofit2.Response

/**
 * Always requests page 1 with ten items and details shown.
 */
suspend fun PostRepository.fetchFirstPage(userId: String): Response<*> {
    return api.getCollectionCandidates(userId, 1, 10, added = true)
}

/** The call as an object, in the argument order its callers use. */
class FetchFirstPage(private val repository: PostRepository, private val userId: String, completion: Any? = null) {
    suspend operator fun invoke() = repository.fetchFirstPage(userId)
}
