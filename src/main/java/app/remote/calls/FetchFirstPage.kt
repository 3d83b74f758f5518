package app.remote.calls

import retrofit2.Response

/**
 * Always requests page 1 with ten items and details shown.
 */
suspend fun PostRepository.fetchFirstPage(userId: String): Response<*> {
    return api.getCollectionCandidates(userId, 1, 10, showDetails = true)
}
