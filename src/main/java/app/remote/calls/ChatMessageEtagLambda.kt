/*
 * Loads one page of messages for a conversation and session, choosing the cached endpoint with the
 * ETag stored under that id and session, or the plain endpoint when the stored ETag is empty.
 */
package app.remote.calls

import app.prefs.SecurePrefs

internal class ChatMessageEtagLambda(
    private val page: Int,
    private val id: String,
    private val sessionId: String,
    private val tag: String,
    private val repository: ChatRepository
) {
    // A stored ETag turns the request into a conditional one.
    suspend operator fun invoke() =
        SecurePrefs.get("KEY_ETAG_CHAT_MESSAGE$id$sessionId").let { etag ->
            if (etag.isEmpty()) repository.api.getConversationMessages(
                id,
                tag,
                page,
                sessionId
            )
            else repository.api.getConversationMessagesCached(id, tag, page, sessionId, etag)
        }
}
