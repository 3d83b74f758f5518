/*
 * Loads the performance history for the view model's channel and emits its data, which may be
 * null, into paidInteractionState.
 */
package app.channel3

import kotlinx.coroutines.CoroutineScope
import app.remote.calls.performanceHistory

internal class LoadPerformanceCoroutine(
    private val viewModel: ChannelPaidViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.paidInteractionState.emit(
                viewModel.settingsRepository
                        .performanceHistory(viewModel.channelId)
                        .data
        )
    }
}
