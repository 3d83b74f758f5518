/*
 * Clears the context menu, its anchor and the selected model, sends an empty selection list, then
 * re-enables input last.
 */
package app.chat2

suspend fun resetStatesCoroutine(
            chatViewModel: ChatViewModel2
        ) {
            chatViewModel.contextMenuMessage.emit(null)
            chatViewModel.contextMenuAnchor.emit(null)
            chatViewModel.selectionChannel.send(emptyList())
            chatViewModel.selectedModel.emit(null)
            chatViewModel.inputEnabled.emit(true)
        }
