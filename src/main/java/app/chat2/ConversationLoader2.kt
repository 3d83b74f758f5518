/*
 * Waits half a second, then reads the id of the first cached conversation and launches a page load
 * for it in a child scope of the view model's scope, built with an error continuation.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.session.NetworkErrorHandler
import com.drasavio.android.base.BaseErrorResponse

class ConversationLoader2(
    private val viewModel: DmManagerImpl
) {
    suspend fun load() {
        delay(500L)
        val handler = NoOpErrorHandler(8)
        val first = viewModel.conversationCache.getAllConversations().firstOrNull()
        // An empty cache gives a null id, which is still passed on.
        val id = first?.id
        val scope = viewModel.scope
        val bgScope: CoroutineScope? = if (scope != null) {
            scope.createScope(EmptyErrorContinuation(2, null) as suspend (BaseErrorResponse) -> Unit)
        } else {
            null
        }
        // Nothing is launched when the view model has no scope.
        if (bgScope != null) {
            bgScope.launch { loadConversationsPage(viewModel, id, handler) }
        }
    }
}
