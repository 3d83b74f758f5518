/*
 * Emits the given count through the view model's unreadCountState.
 */
package app.chat2

suspend fun postUnreadCount(viewModel: ConversationViewModel, count: Int) {
    viewModel.unreadCountState.emit(count)
}
