/*
 * Once a second, while the scope is active, counts the ticks in which the channel allows paid
 * interaction, no purchaseJob runs and purchases aren't blocked; every purchaseInterval such ticks
 * it launches a purchase in the view model's safe scope.
 */
package app.live

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.lifecycle.ViewModelUtils
suspend fun CoroutineScope.checkPaidInteraction(viewModel: LiveRoomViewModel) {
    var purchaseTick = 0
    val purchaseInterval = ViewModelUtils.getIntervalSeconds()
    while (isActive) {
        delay(1000L)
        val channel = viewModel.eventState.value?.channel
        if (
            channel != null &&
            channel.paidInteractionEnabled == true &&
                viewModel.purchaseJob == null &&
            !viewModel.isPaidInteractionBlocked
        ) {
            // Only qualifying seconds advance the count, so skipped seconds delay the next
            // purchase.
            purchaseTick++
            // Purchase once every purchaseInterval ticks.
            if (purchaseTick % purchaseInterval == 0L) {
                viewModel.safeScope().launch { PaidInteractionPurchaser(viewModel).purchase() }
            }
        }
    }
}
