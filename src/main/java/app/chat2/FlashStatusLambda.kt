/*
 * Raises flashState for three seconds and then lowers it. If the coroutine is cancelled during the
 * delay, false is never emitted.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FlashStatusLambda(
    private val viewModel: ChatViewModel2,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.flashState.emit(true)
        delay(3000L)
        viewModel.flashState.emit(false)
    }
}
