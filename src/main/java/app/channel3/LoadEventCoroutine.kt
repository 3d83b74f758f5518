/*
 * Fetches the channel's event and passes the result to EventStateCoroutine through suspendResult
 * to update the view model state.
 */
package app.channel3

import kotlinx.coroutines.CoroutineScope
import app.remote.calls.getEvent

internal class LoadEventCoroutine(
    private val viewModel: ChannelPaidViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.channelRepository.getEvent(viewModel.channelId)
                .suspendResult(EventStateCoroutine(viewModel))
    }
}
