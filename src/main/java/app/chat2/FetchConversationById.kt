/*
 * Fetches one conversation's messages through safeApiCall; an empty updatedAt is passed as null.
 */
package app.chat2

import app.remote.calls.fetchMessages

internal suspend fun DmManagerImpl.fetchConversationById(id: String, updatedAt: String) =
    safeApiCall { api.fetchMessages(id, updatedAt.ifEmpty { null }) }
