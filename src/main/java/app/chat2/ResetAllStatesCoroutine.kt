/*
 * Clears all six message-state flows by emitting null in sequence, then re-enables input, so input
 * turns back on only after every state is cleared.
 */
package app.chat2

suspend fun resetAllStatesCoroutine(
            chatViewModel: ChatViewModel2
        ) {
            chatViewModel.statusMessage.emit(null)
            chatViewModel.replyMessage.emit(null)
            chatViewModel.editingMessage.emit(null)
            chatViewModel.forwardMessage.emit(null)
            chatViewModel.previewMessage.emit(null)
            chatViewModel.pendingMessage.emit(null)
            chatViewModel.inputEnabled.emit(true)
        }
