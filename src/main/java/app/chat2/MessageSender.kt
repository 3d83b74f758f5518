/*
 * Passes one message's id and the add flag to the repository's hideMessage call, suspending until
 * it returns.
 */
package app.chat2

import app.remote.calls.hideMessage
import com.drasavio.android.model.LocalChatMessageModel

class MessageSender(
    private val viewModel: ChatViewModel2,
    private val message: LocalChatMessageModel,
    private val addFlag: Boolean
) {

    suspend fun send() {
        val repository = viewModel.remoteRepository
        val messageId = message.id ?: ""
        repository.hideMessage(messageId, addFlag)
    }
}
