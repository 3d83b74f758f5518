/*
 * Sends a chat consumption, charging for it only when paid chat is on and the user is not the
 * event host. A charged send first checks the balance, then invokes the purchase manager, sends
 * the message and may emit a delayed event once.
 */
package app.event.jobs

import app.prefs.SharedPrefsStore
import com.drasavio.android.data.remote.body.ConsumptionData
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import kotlinx.coroutines.delay
import app.live.LiveRoomViewModel

class PaidInteractionJob(
    private val viewModel: LiveRoomViewModel,
    private val metadata: String,
    private val consumptionId: String,
    private val key: String,
    private val onInsufficientBalance: (() -> Unit)?
) {
    suspend fun run() {
        val eventHost = viewModel.event?.host ?: 0L
        // An event with no host counts as host 0L in this comparison.
        val shouldCharge = viewModel.paidChatState.stateFlow.value &&
            eventHost != SharedPrefsStore.getUserUid()
        if (!shouldCharge) {
            viewModel.chatRoom.send(consumptionId, key, ChatCallback(viewModel, 4))
            return
        }
        val minAmount = viewModel.spaceState.stateFlow.value?.paidInteractionCost ?: 1L
        // The balance must be strictly above the cost: with cost 1 and balance 1 the check fails,
        // unless the user is premium.
        val hasEnoughFunds = viewModel.balanceState.stateFlow.value.amount > minAmount
        if (!hasEnoughFunds && !SharedPrefsStore.isTeviPremium) {
            onInsufficientBalance?.invoke()
            return
        }
        val body = PurchaseActionBody(
            type = "TVS",
            metadata = Metadata(metadata),
            consumptionData = ConsumptionData(consumptionId),
            itemId = minAmount.toInt()
        )
        viewModel.purchaseManager.invoke(body)
        viewModel.chatRoom.send(consumptionId, key, ChatCallback(viewModel, 3))
        // Only a run that finds pendingRetry false waits 5 s and emits 447. It sets the flag
        // itself, and later runs skip this while the flag stays true.
        if (!viewModel.pendingRetry) {
            viewModel.pendingRetry = true
            delay(5000)
            viewModel.emitEvent(447, null)
        }
    }
}
