/*
 * Asks the chat api to create a new thread for one conversation, sending a JSON body whose only
 * field is "conversation_id" with the given id.
 */
package app.remote.calls

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

internal class ConversationRequestCall(
    private val conversationId: String,
    private val repository: ChatRepository,
    completion: Any? = null,
) {
    /**
     * The body is serialized with the application/json media type.
     */
    suspend operator fun invoke() = repository.api.createNewThread(
        JSONObject().apply { put("conversation_id", conversationId) }.toString().toRequestBody(
            "application/json".toMediaType(),
        )
    )
}
