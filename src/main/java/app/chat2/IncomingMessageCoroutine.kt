/*
 * Handles one incoming chat message. It runs link processing first, then caches and stores the
 * result. Next it updates the cached conversation's latest message and persists that conversation,
 * or loads it when it is not cached. A PREMIUM_GIFT message may reset the app icon, and the
 * message listener is notified last.
 */
package app.chat2

import app.remote.calls.loadPremiumInfoJob
import app.cache.ChatCacheMapper
import com.drasavio.android.model.LocalChatMessageModel
import app.feature.helpers.AppHelpers
import kotlinx.coroutines.launch
import app.media.AppIconManager
import app.media.ScreenTheme
import app.prefs.SharedPrefsStore

internal suspend fun DmManagerImpl.incomingMessageCoroutine(
    model: LocalChatMessageModel,
    conversationId: String
) {
    val message = chatApi.processLinks(model)
    messageCache.putMessage(message, conversationId)
    messageDao.saveMessage(ChatCacheMapper.toMessageEntity(message))

    // A missing conversationId becomes an empty string and a missing createdAt becomes the current
    // time. A null result means no cached conversation was updated.
    val conversation = conversationCache.updateLatestMessage(
        message.conversationId ?: "",
        message,
        message.createdAt ?: System.currentTimeMillis()
    )
    if (conversation == null) {
        // The conversation is not cached yet, so it is loaded in a separate scope
        scope?.childScope(onError = { })?.launch { fetchConversationById(conversationId, "") }
    } else {
        conversationDao.saveMessage(
            conversationId,
            SharedPrefsStore.getUserUid().toString(),
            message.createdAt ?: System.currentTimeMillis(),
            conversation.newMessageCount ?: 0,
            message
        )
    }

    // The icon goes back to Default only when premium info loads, checkPremium() is false and the
    // current icon is not already "Default".
    if (message.type == "PREMIUM_GIFT") {
        val premiumInfo = loadPremiumInfoJob(database)
        if (premiumInfo != null && !premiumInfo.checkPremium()) {
            if (AppIconManager.getCurrentIcon(AppHelpers.getAppContext()).name != "Default") {
                AppIconManager.saveIconVariant(ScreenTheme.Default)
            }
        }
    }
    // The listener runs only after every storage step above has finished, and it is skipped when
    // it is null.
    messageListener?.invoke(NewMessageEvent(message))
}
