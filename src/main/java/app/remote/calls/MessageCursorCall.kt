/*
 * Builds a one-entry map holding last_message_id and sends it with path to
 * holder.api.markConversationSeen.
 */
package app.remote.calls

internal class MessageCursorCall(private val lastMessageId: kotlin.String?, private val holder: ChatRepository, private val path: kotlin.String, completion: Any? = null) {
    /**
     * A null lastMessageId becomes an empty string through orEmpty, so the key is always present.
     */
    suspend operator fun invoke(): kotlin.Any? = holder.api.markConversationSeen(path, kotlin.collections.mutableMapOf<kotlin.String, kotlin.String>().apply { put("last_message_id", lastMessageId.orEmpty()) })
}
