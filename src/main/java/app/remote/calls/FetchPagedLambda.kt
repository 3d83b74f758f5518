package app.remote.calls

/**
 * Only the first page is asked for: offset 0 and at most 100 threads.
 */
suspend fun fetchPagedLambda(repository: ChatRepository, query: String): ApiResponse<List<ChatConversationPayload>> =
    repository.api.getConversationThreads(query = query, limit = 100, offset = 0)
