/*
 * Resets the chat view model's scroll, pin, edit, reaction, forward and block states to null, then
 * marks isPinned true, ignoring the launching scope.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

internal class ChatInitCoroutine(
    private val owner: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(launchScope: CoroutineScope) {
        with(receiver = owner) {
            blockStatus.emit(null)
            scrollPositionState.emit(null)
            pinnedMessageState.emit(null)
            editTarget.emit(null)
            reactionTarget.emit(null)
            forwardTarget.emit(null)
            isPinned.value = true
        }
    }
}
