/*
 * Suspending call that emits true on the owner's typingStatus flow.
 */
package app.chat2

internal class SetFlagTrueSuspend(private val owner: ChatViewModel) {
    suspend fun run() { owner.typingStatus.emit(true) }
}
