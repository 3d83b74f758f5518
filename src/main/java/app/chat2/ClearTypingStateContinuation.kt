/*
 * Emits false to the conversation view model's typing state.
 */
package app.chat2

suspend fun clearTypingState(vm: ConversationViewModel) {
    vm.typingState.emit(false)
}
