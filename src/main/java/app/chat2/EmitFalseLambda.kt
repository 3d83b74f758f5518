/*
 * Emits false on flashState, which ends a flash without FlashStatusLambda's timed delay.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

internal class EmitFalseLambda(
    private val viewModel: ChatViewModel2,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.flashState.emit(false)
    }
}
