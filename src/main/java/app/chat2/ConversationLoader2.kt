package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.session.NetworkErrorHandler

class ConversationLoader2(
    private val viewModel: DmManagerImpl
) {
    /**
     * Waits 500 ms, then loads the conversation page that starts after the first cached
     * conversation.
     */
    suspend fun load() {
        delay(500L)
        val handler = NoOpErrorHandler(8)
        val first = viewModel.conversationCache.all().firstOrNull()
        // With an empty cache the id is null.
        val id = first?.id
        val scope = viewModel.scope
        val bgScope: CoroutineScope? = if (scope != null) {
            NetworkErrorHandler.createScope(scope, EmptyErrorContinuation(2), 47)
        } else {
            null
        }
        // Without a view model scope, no load is started.
        if (bgScope != null) {
            bgScope.launch(block = LoadConversationsPageCoroutine(viewModel, id, handler))
        }
    }
}
