package app.chat2

import app.remote.calls.SetFlagJob
import com.drasavio.android.model.LocalChatMessageModel

/** Sends a flag update for a message through the repository. */
internal class MessageStatusUpdater(
    private val viewModel: ChatViewModel,
    private val message: LocalChatMessageModel,
    private val isReacted: Boolean,
) {

    suspend fun run() {
        // A message without an id sends the update with an empty string id.
        SetFlagJob(viewModel.chatRepository, message.id ?: "", isReacted)()
    }
}
