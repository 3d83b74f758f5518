package app.live

import app.core2.CoroutineBuilders
import app.lifecycle.ViewModelUtils
import app.prefs.SharedPrefsStore
import app.remote.calls.PurchaseActionCall
import com.drasavio.android.data.remote.body.ConsumptionData
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.SpaceModel

class PaidInteractionPurchaser(
    private val viewModel: LiveViewModel) {

    suspend fun purchase() {
        // Host status alone picks the branch; hosts pay the configured cost, others pay the space
        // cost.
        val isPaidSession = viewModel.isHost()
        val eventCode = viewModel.event?.code
        val purchaseUseCase = viewModel.purchaseRepository
        val countdownFlow = viewModel.countdownText
        val balanceFlow = viewModel.balance
        val purchaseJob = viewModel.countdownJob

        if (!isPaidSession) {
            // Non-host branch: pay the space's paid interaction cost (1 when no space is set).
            val eventModel     = viewModel.space.value as SpaceModel?
            val interactionCost = eventModel?.paidInteractionCost ?: 1L
            // Throws ClassCastException if no BalanceModel has been loaded yet.
            val currentBalance  = (balanceFlow.value as BalanceModel).amount

            // Premium users can buy even when their balance is below the cost.
            if (currentBalance >= interactionCost || SharedPrefsStore.instance.isTeviPremium()) {
                val body = PurchaseActionBody(
                    productId       = "397970d1-2940-47b1-8674-d13cf711f191",
                    priceId         = "7c9b7ab2-210e-489f-b911-a30f5055d19c",
                    consumptionData = ConsumptionData(eventCode),
                    quantity        = interactionCost.toInt()
                )
                // The non-host path leaves the countdown running after a purchase; only the host
                // path cancels it and stops the timer.
                CoroutineBuilders.execute(purchaseUseCase, PurchaseActionCall(body, purchaseUseCase, null))
            } else {
                // Insufficient balance — cancel the countdown and reset its text
                purchaseJob.cancel()
                countdownFlow.value = "00:00"
                // Both insufficient-balance paths launch the same account repository task after
                // resetting the countdown.
                // The account repository's balance is reloaded, so the screen shows the real amount.
                viewModel.refreshBalance()

            }
        } else {
            // Host branch: pay the configured paid cost.
            val paidCost   = ViewModelUtils.getPaidCost()
            val currentBalance = (balanceFlow.value as BalanceModel).amount

            // A paid cost of 0 or less always passes this check.
            if (currentBalance >= paidCost || SharedPrefsStore.instance.isTeviPremium()) {
                purchaseJob.cancel()
                val body = PurchaseActionBody(
                    consumptionData = ConsumptionData(eventCode),
                    quantity        = paidCost.toInt()
                )
                CoroutineBuilders.execute(purchaseUseCase, PurchaseActionCall(body, purchaseUseCase, null))
                viewModel.stopTimer()
            } else {
                // Insufficient balance — cancel the countdown and reset its text
                purchaseJob.cancel()
                countdownFlow.value = "00:00"
                // The account repository's balance is reloaded, so the screen shows the real amount.
                viewModel.refreshBalance()

            }
        }
        // Processing is cleared on every path, but a thrown exception above skips it.
        viewModel.setProcessing(false)
    }
}
