/*
 * Sets the chat view model's loading flag from a suspend context.
 */
package app.chat2

private suspend fun setLoadingTrue(chatScreen: ChatViewModel) {
    chatScreen.loadingState.value = true
}
