/*
 * Sends an empty chat message list through the view model.
 */
package app.live

suspend fun ClearListJob2(viewModel: LiveViewModel) {
    viewModel.sendChatMessages(emptyList())
}
