/*
 * Loads the current message page for the chat. Missing ids are first filled from the partner's
 * cached conversation. The page is then fetched and published to messagesState, and the first
 * message is marked read in a separate coroutine.
 */
package app.chat2

import app.media.AppLogger
import kotlinx.coroutines.launch

suspend fun ChatViewModel.loadConversation() {

        // With no chat id yet, the partner's cached conversation supplies threadId and chatId; a
        // null conversation leaves chatId empty, so the next check returns.
        if (chatId.isEmpty()) {
            val partnerId = this.partnerId
            val conversation = repository.conversationCache.getConversation(partnerId)
            conversationState.emit(conversation)
            threadId = conversationState.value?.latestMessage?.threadId
            chatId = conversationState.value?.id?:""
        }
        if (chatId.isEmpty()) return
        // isSending stops a second load while one is running; a missing thread id also ends here.
        if (threadId.isNullOrEmpty() || isSending) return
        AppLogger.debug("startLoadData -- _conversationId $chatId threadId ${threadId}","")
        isSending = true

        val items = repository.loadMessagePage(chatId, threadId ?: "", pageIndex)

        // A null page is treated as an empty list, so an empty list is still published and kept in
        // pendingList.
        val list = items?: listOf()
        isSending = false
        pendingList = list

        launchInLifecycleScope(this) { emitConversationItems(list) }

        // Runs the follow-up work on a scope whose errors go to an empty handler
        safeScope(onError = { }).launch { markFirstMessageRead(list, this@loadConversation) }

}
