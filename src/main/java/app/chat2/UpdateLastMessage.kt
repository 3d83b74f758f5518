/*
 * Sends a reply for conversationId using the first message's id, or orEmpty() when there is none.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

internal suspend fun ChatViewModel2.updateLastMessage(messages: List<LocalChatMessageModel>?) =
    remoteRepository.sendReply(conversationId, messages?.firstOrNull()?.id.orEmpty())
