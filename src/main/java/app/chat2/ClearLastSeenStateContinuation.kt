/*
 * Emits false to the conversation view model's last-seen state.
 */
package app.chat2

suspend fun clearLastSeenState(vm: ConversationViewModel) {
    vm.lastSeenState.emit(false)
}
