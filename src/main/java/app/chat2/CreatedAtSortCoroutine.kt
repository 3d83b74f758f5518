/*
 * Fetches one user's conversations with sort type created_at, passes currentCreatedAt as types,
 * and returns the result untyped.
 */
package app.chat2

import remoteapi.fetchConversations

suspend fun CreatedAtSortCoroutine(
    chatRepository: DmManagerImpl,
    currentCreatedAt: String,
    userID: String,
): Any? {
    return chatRepository.DeviceInfo.fetchConversations(
        userIds = listOf(userID),
        sortType = "created_at",
        types = currentCreatedAt
    )
}
