/*
 * Stores the given flag as the conversation view model's muted state.
 */
package app.chat2

suspend inline fun ConversationViewModel.setFlag(enabled: Boolean) {
    mutedState.value = enabled
}
