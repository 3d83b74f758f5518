package app.chat2

import j6.getConversationPage

/**
 * Requests one page of conversations, always limited to 20.
 */
private suspend fun DmManagerImpl.fetchPage() =
    startupApi.getConversationPage(limit = 20)
