package app.remote.calls

import retrofit2.Response

/**
 * Only the first page is asked for: offset 0 and at most 100 threads.
 */
suspend fun fetchPagedLambda(repository: ChatRepository, query: String): Response<*> =
    repository.api.getConversationThreads(conversationId = query, limit = 100, offset = 0)

/** The call as an object, in the argument order its callers use. */
class FetchPagedLambda(private val query: String, private val repository: ChatRepository, completion: Any? = null) {
    suspend operator fun invoke() = fetchPagedLambda(repository, query)
}
