/*
 * Emits the message to blockStatus, then launches chatReadSync without waiting, with
 * onReadSyncError as the scope's error handler.
 */
package app.chat2

import app.extensions.errorHandlingScope
import com.drasavio.android.model.LocalChatMessageModel
import kotlinx.coroutines.launch

suspend fun messageSent(viewModel: ChatViewModel, message: LocalChatMessageModel) {
    viewModel.blockStatus.emit(message)
    viewModel.errorHandlingScope(false, onError = { viewModel.onReadSyncError() }).launch {
        chatReadSync(viewModel, message)
    }
}
