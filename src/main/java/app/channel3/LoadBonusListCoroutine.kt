/*
 * Fetches the event bills for the view model's channel and passes the result to
 * BillSummaryCoroutine through suspendResult.
 */
package app.channel3

import app.remote.calls.getEventBills
import kotlinx.coroutines.CoroutineScope

internal class LoadBonusListCoroutine(
    private val viewModel: ChannelPaidViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.getEventBills(viewModel.channelId).suspendResult(
                BillSummaryCoroutine(viewModel)
        )
    }
}
