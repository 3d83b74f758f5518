/*
 * Emits true on typingState of the given ChatViewModel2 each time it is invoked.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

internal class EmitTrueLambda(
    private val viewModel: ChatViewModel2,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.typingState.emit(true)
    }
}
