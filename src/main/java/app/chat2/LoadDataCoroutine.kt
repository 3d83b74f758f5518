/*
 * Runs one chat data load under the view model's mutex. The status goes to LOADING, then the
 * normalized query feeds ChannelCallCoroutine inside the repository's network wrapper. A
 * successful result goes to processResult, and the status returns to NORMAL. The class lets the
 * same load run as a suspend block that takes a CoroutineScope.
 */
package app.chat2

import kotlinx.coroutines.sync.withLock
import remote.network
import repository.ChannelCallCoroutine
import loading.LoadState
import app.drasavio.taskrunner.TextUtils2
import kotlinx.coroutines.CoroutineScope

suspend fun LoadDataCoroutine(chatViewModel: ChatViewModel2) {
    // A second caller waits here until the first load releases the lock.
    chatViewModel.mutex.withLock {
        chatViewModel.adapterStatus.value = LoadState.LOADING

        val saveNature =
            TextUtils2.normalize(chatViewModel.query) ?: ""

        chatViewModel.chatRepository.network {
            ChannelCallCoroutine(
                saveNature,
                chatViewModel.chatRepository,
            )
        }.suspendResult(
            onSuccess = {
                chatViewModel.processResult(it)
            }
        )

        chatViewModel.adapterStatus.value = LoadState.NORMAL
    }
}

/** LoadDataCoroutine as the block that PhotoUploadActionLibraryKinds (PhotoUploadAction's unbuilt mode 0) launches. */
class LoadDataCoroutine(private val chatViewModel: ChatViewModel2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadDataCoroutine(chatViewModel)
}
