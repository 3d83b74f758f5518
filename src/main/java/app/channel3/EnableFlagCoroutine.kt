/*
 * Sets the view model's enabled state to true when launched in a scope.
 */
package app.channel3

import kotlinx.coroutines.CoroutineScope

internal class EnableFlagCoroutine(
    private val viewModel: ChannelPaidViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.enabledState.emit(true)
    }
}
