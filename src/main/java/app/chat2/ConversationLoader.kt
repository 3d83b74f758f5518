package app.chat2

import app.media.AppLogger
import kotlinx.coroutines.launch

suspend fun ChatViewModel.loadConversation() {

        // With no conversation id yet, resolve it from the cached conversation for the partner.
        if (_conversationId.isEmpty()) {
            val partnerId = _partnerId
            val conversation = (chatConnector as DmManagerImpl).conversationCache[partnerId]
            selectedChat.emit(conversation)
            threadId = selectedChat.value?.latestMessage?.threadId
            _conversationId = selectedChat.value?.id?:""
        }
        // Still empty means no cached conversation exists, so nothing can be loaded.
        if (_conversationId.isEmpty()) return
        // isSending guards against overlapping page loads; a missing thread id also stops loading.
        if (threadId.isNullOrEmpty() || isSending) return
        AppLogger.debug("startLoadData -- _conversationId $_conversationId threadId ${threadId}","")
        isSending = true

        val items = (chatConnector as DmManagerImpl).loadMessagePage(_conversationId, threadId, pageIndex)

        // A null page becomes an empty list so callers always receive a list.
        val list = items?: listOf()
        isSending = false
        pendingList = list

        launchInLifecycleScope(ConversationLoaderAction(this, list))

        // Runs the follow-up work on a scope whose errors go to an empty handler
        handledScope(onError = { }).launch(block = ConversationLoadedAction(this, list))

}
