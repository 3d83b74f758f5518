/*
 * Pushes the message and its arguments string as one pair onto the view model's messageEvents.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

suspend fun messageEmitCoroutine(
            chatViewModel: ChatViewModel2,
            message: LocalChatMessageModel,
            arguments: String
        ) {
            chatViewModel.messageEvents.emit(message to arguments)
        }
