package app.remote.calls

/**
 * Always requests page 1 with ten items and details shown.
 */
suspend fun PostRepository.fetchFirstPage(userId: String): GeneralResponse<*> {
    return api.getCollectionCandidates(userId, 1, 10, showDetails = true)
}
