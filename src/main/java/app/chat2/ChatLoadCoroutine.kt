/*
 * Publishes the loaded message list to contactAvatar before anything else. It then launches a
 * reply request for the first message, so errors go to errorResponseLambda instead of the caller.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel
import app.extensions.errorHandlingScope
import kotlinx.coroutines.launch

suspend fun chatLoadCoroutine(chatViewModel: ChatViewModel, items: List<LocalChatMessageModel>?) {
        chatViewModel.contactAvatar.emit(items)
        chatViewModel.errorHandlingScope(
            onError = { item ->
                chatViewModel.errorResponseLambda(item)
            }
        ).launch {
            val senderId = chatViewModel.chatId
            // A null or empty list gives an empty message id, and sendReply still runs.
            val messageId = (items?.firstOrNull()?.id ?: "")
            chatViewModel.chatRepository.sendReply(
                senderId,
                messageId
            )

        }
    }
