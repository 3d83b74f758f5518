/*
 * Toggles the mute flag of the conversation open in ChatViewModel2. It sends the new value to the
 * server, then updates the selected model, the cached conversation and its listeners. It launches
 * a follow-up coroutine in the manager's scope and finally reports the new flag to the callback.
 */
package app.chat2

import app.core2.CoroutineBuilders
import app.remote.calls.UpdateFieldsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Flips the muted flag of the open conversation; the Java caller passes a null continuation. */
class ToggleMuteAction(private val viewModel: ChatViewModel2, private val callback: (Any?) -> Unit, completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val selected = viewModel.selectedModel.value
    // A null selection counts as unmuted, so the request sends muted = true.
    val muted = selected?.muted == true
    val newMuted = !muted
    val id = viewModel.conversationId
    val params = mapOf("muted" to newMuted)

    val remoteRepo = viewModel.remoteRepository
    CoroutineBuilders.execute(remoteRepo, UpdateFieldsRequest(remoteRepo, id, params, null))

    viewModel.selectedModel.value = (if (newMuted) selected?.copy(muted = true) else selected?.copy(muted = false))

    val mgr = viewModel.chatDataSource as DmManagerImpl
    val conv = mgr.conversationCache.conversations[id]
    if (conv != null) {
        conv.muted = newMuted
        mgr.conversationCache.notifyListeners()
    }

    // When the manager has no scope, the follow-up coroutine is skipped.
    mgr.scope?.let { scope ->
        val errScope = scope.createScope()
        errScope.launch(block = ConversationMuteCoroutine(mgr, id, newMuted, null))
    }

    callback(if (newMuted) true else false)
  }
}
