package app.chat2

import j6.getConversations

/**
 * An empty updatedAt is sent as null, so the request carries no update timestamp.
 */
private suspend fun DmManagerImpl.fetchConversationById(id: String, updatedAt: String) =
    startupApi.getConversations(
        conversationIds = listOf(id),
        updatedAt = updatedAt.ifEmpty { null },
    )
