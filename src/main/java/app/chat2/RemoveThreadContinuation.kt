/*
 * Runs a SearchJob for a thread's id on the chat repository, then emits the participants list
 * without the entries matching that id. RemoveThreadContinuation wraps this as a block that takes
 * a scope.
 */
package app.chat2

import app.remote.calls.SearchJob
import com.drasavio.android.model.ConversationThreadModel
import kotlinx.coroutines.CoroutineScope

suspend fun removeThread(vm: ChatViewModel, model: ConversationThreadModel) {
    // A null id becomes an empty string for the job, but the filter compares the raw id, so
    // participants with a null id are removed.
    vm.chatRepository.runRequest(SearchJob(model.id ?: "", vm.chatRepository))
    vm._participants.emit(
        vm._participants.value.filterNot {
            it.id == model.id
        }
    )
}

/** [removeThread] as the block that ChatFragment's thread handler launches. */
class RemoveThreadContinuation(private val vm: ChatViewModel, private val model: ConversationThreadModel, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeThread(vm, model)
}
