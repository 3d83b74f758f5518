/*
 * Passes the given id to the chat API's deleteConversation and returns its result.
 */
package app.remote.calls

private suspend fun fetchByIdCall2(
    id: String,
    repository: ChatRepository
) = repository.api.deleteConversation(id)
