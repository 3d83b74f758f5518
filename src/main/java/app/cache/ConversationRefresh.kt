package app.cache

/*
 * Moved out of SettingsDialogFragment.kt (file class ChatCacheHelpers): nothing calls this
 * function, and the two ConversationDao members it runs exist nowhere under any name, so what
 * they write can't be told from the code. This file stays out of the build.
 */
suspend fun refreshConversation(
    conversationDao: ConversationDao,
    conversationId: String,
    appId: String,
    localAppId: String
) {
    // The conversation is refreshed before batchDeleteMayBe runs for localAppId; the two calls
    // take different app ids and run in this order.
    conversationDao.addRemoveAll(conversationId, appId)
    conversationDao.batchDeleteMayBe(localAppId)
}
