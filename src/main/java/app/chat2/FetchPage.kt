/*
 * Requests the first page of up to 20 recent conversations, including empty ones.
 */
package app.chat2


internal suspend fun DmManagerImpl.fetchPage() =
    safeApiCall { api.api.getRecentConversations(limit = 20, hideEmpty = false, cursor = null, unreadOnly = null, etag = "") }
