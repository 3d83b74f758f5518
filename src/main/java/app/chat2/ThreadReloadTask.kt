/*
 * Switches the view model to another thread: empties pageBuffer, sends the resulting list through
 * eventBuffer, sets threadId to the thread's id and pageIndex to 1, then calls loadConversation.
 * ThreadReloadTask runs the same steps as a launchable block.
 */
package app.chat2

import com.drasavio.android.model.ConversationThreadModel
import kotlinx.coroutines.CoroutineScope

suspend fun threadReloadTask(viewModel: ChatViewModel, thread: ConversationThreadModel) {
    ChatViewModel.popupOptions
    viewModel.pageBuffer.clear()
    val snapshot = viewModel.pageBuffer.toList()
    viewModel.eventBuffer.send(snapshot)
    viewModel.threadId = thread.id
    viewModel.pageIndex = 1
    viewModel.loadConversation()
}

/** [threadReloadTask] as the block that ChatFragment's thread handler launches. */
class ThreadReloadTask(private val viewModel: ChatViewModel, private val thread: ConversationThreadModel, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = threadReloadTask(viewModel, thread)
}
