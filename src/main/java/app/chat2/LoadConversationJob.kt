/*
 * Loads a conversation by id, selects it, registers listeners, then resolves it by slug in a new
 * coroutine.
 */
package app.chat2

import kotlinx.coroutines.launch

suspend fun loadConversationJob(conversationId: String, viewModel: ChatViewModel2, slug: String) {
    // An empty id runs OpenConversationTask instead of loading anything.
    if (conversationId.length <= 0) {
        viewModel.createViewModelScope().launch { OpenConversationTask(viewModel).run() }
        return
    }
    val model = (viewModel.chatDataSource as DmManagerImpl).getConversation(conversationId)
    viewModel.selectedModel.value = model
    viewModel.registerListeners()
    viewModel.attachMessageListener()
    viewModel.createViewModelScope().launch { resolveConversationJob(model, viewModel, slug) }
}
