package app.chat2

import com.drasavio.android.model.ConversationThreadModel

suspend fun threadReloadTask(viewModel: ConversationViewModel, thread: ConversationThreadModel) {
    ConversationViewModel.defaultItems
    // Clears the list and sends an empty snapshot so the view is emptied before the new thread
    // loads.
    viewModel.threadMessages.clear()
    val snapshot = viewModel.threadMessages.toList()
    viewModel.messagesChannel.send(snapshot)
    viewModel.threadId = thread.id
    // Paging restarts at 1 for the new thread id.
    viewModel.page = 1
    viewModel.loadMessages()
}
