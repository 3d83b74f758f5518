/*
 * Reports a purchase's token, package name and product id to the view model, then refreshes the
 * balance through fetchTvsBalance.
 */
package game.confetti

import com.drasavio.android.model.PurchaseModel

internal class ProcessPurchase(
    private val viewModel: GameConfettiViewModel,
    private val purchase: PurchaseModel,
) {
    suspend operator fun invoke() {
        val packageName = purchase.packageName
        val productId = purchase.productId
        viewModel.sendAction(purchase.purchaseToken, packageName, productId)
        viewModel.fetchTvsBalance()
    }
}
