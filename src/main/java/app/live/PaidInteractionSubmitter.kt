/*
 * Charges for paid interaction when both the space and the global config enable it. It then
 * requests a notification settings update, which on success marks the event's channel as
 * paid-interaction enabled.
 */
package app.live

import app.prefs.SharedPrefsStore
import app.remote.calls.purchaseAction
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PaidInteractionConfigModel

/**
 * Submit paid interaction
 */
suspend fun LiveViewModel.submitPaidInteraction(
    onFail: () -> Unit,
    onSuccess: () -> Unit
) {
    // With no space loaded, it returns at once and neither callback runs.
    val space = spaceState.value ?: return

    if (space.paidInteractionEnabled && PaidInteractionConfigModel.isEnabled()) {
        // toInt truncates any fraction of the cost.
        val totalCoin = space.paidInteractionCost.toInt()
        val balance = balanceState.value

        val canPayWithBalance = balance.amount >= totalCoin
        val usePremiumPass = SharedPrefsStore.isPremium()

        // A premium pass still lets the purchase go ahead. For example, cost 50, balance 20 and
        // premium still submits a purchase of 50.
        if (!canPayWithBalance && !usePremiumPass) {
            return onFail()
        }

        val actionBody = PurchaseActionBody(
            metadata = Metadata(space.id),
            quantity = totalCoin
        )

        purchaseRepository.purchaseAction(actionBody)
    }

    // Update notification
    liveRepository.updateNotificationSettings(space.slug, event?.code).suspendBody {
        updateSpaceEvent(space, onSuccess, it)
    }
    // Also runs when paid interaction is off, but not after onFail.
    onActionCompleted()
}
