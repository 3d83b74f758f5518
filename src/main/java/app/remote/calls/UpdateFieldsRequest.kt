/*
 * Sends a map of boolean flags to update the configuration of one conversation, chosen by id.
 */
package app.remote.calls

class UpdateFieldsRequest(
    private val repo: ChatRepository,
    private val id: String,
    private val fields: Map<String, Boolean>,
    completion: Any? = null) : suspend () -> Any? {

    override suspend fun invoke() = repo.api.updateConversationConfig(id, fields)
}
