/*
 * Clears the owner's typingState by emitting false.
 */
package app.chat2

suspend fun resetFlagJob(owner: ConversationViewModel) {
    owner.typingState.emit(false)
}
