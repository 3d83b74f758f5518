/*
 * Buys a paid interaction and then resets the view model's purchase state. The quantity is the
 * space's paidInteractionCost, or 1 when no space is loaded. After the request it clears loading,
 * emits false on purchaseEvents, disables paid interaction, cancels purchaseJob and sets
 * purchaseDone to 0.
 */
package app.live

import app.remote.calls.PurchaseLambda
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.SpaceModel
import app.core2.CoroutineBuilders.Companion.runRequest

class PaidInteractionPurchaseJob(private val viewModel: LiveViewModel) {
    suspend fun run() {
        val model = viewModel.spaceInfo.value as SpaceModel?
        val paidInteractionCostValue = model?.paidInteractionCost ?: 1L
        val purchaseActionBody = PurchaseActionBody(metadata = null, quantity = paidInteractionCostValue.toInt())

        val purchaseManager = viewModel.purchaseManager
        runRequest(purchaseManager, PurchaseLambda(purchaseActionBody, purchaseManager, null))
        viewModel.setLoading(false)
        viewModel.purchaseEvents.emit(false)
        viewModel.paidInteractionEnabled = false
        // When there is no purchaseJob, the cancel is skipped.
        viewModel.purchaseJob?.cancel(null)
        viewModel.purchaseDone.value = 0
    }
}
