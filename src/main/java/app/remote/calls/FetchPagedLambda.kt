package app.remote.calls

import retrofit2.Response

/**
 * Only the first page is asked for: offset 0 and at most 100 threads.
 */
suspend fun fetchPagedLambda(repository: ChatRepository, query: String): Response<*> =
    repository.api.getConversationThreads(query = query, limit = 100, offset = 0)
