/*
 * Edits the message with the given id by sending the new text in a one-entry body.
 */
package app.remote.calls

class UpdateTextRequest(
    private val newText: String,
    private val repo: ChatRepository,
    private val id: String,
    completion: Any? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // A new map is built on each call and holds only the replacement text.
        val body = mutableMapOf<String, String>()
        body["new_text"] = newText
        return repo.api.editMessage(id, body)
    }
}
