package app.remote.calls

import com.drasavio.android.data.remote.body.ChatMessageBody

/**
 * One page (50, newest first) of a conversation's messages before [cursor], or of one thread's
 * messages when [threadId] is given.
 */
suspend fun ChatRepository.fetchMessages(conversationId: String, cursor: String? = null, threadId: String? = null) =
    api.getMessages(listOf(conversationId), 50, "desc", cursor, threadId?.let { listOf(it) }).bodyOrThrow()

/** Sends [body] to the conversation (sendChatMessage's request). */
suspend fun ChatRepository.sendMessage(conversationId: String, body: ChatMessageBody) = sendChatMessage(this, conversationId, body).bodyOrThrow()
