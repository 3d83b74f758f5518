/*
 * Clears the chat view model's loading flag from a suspend context.
 */
package app.chat2

private suspend fun setLoadingFalse(chatScreen: ChatViewModel) {
    chatScreen.loadingState.value = false
}
