/*
 * Passes every stored star transaction from the purchase manager to the view model's
 * handlePurchase. It skips null entries, fills missing package or product ids with empty strings,
 * and passes the token as stored.
 */
package game.confetti

import com.drasavio.android.data.local.database.StarTransactionEntity
import com.drasavio.android.model.PurchaseModel

internal class LoadStarTransactions(private val viewModel: GameConfettiViewModel) {
    suspend operator fun invoke() {
        (viewModel.purchaseManager.loadStar() as List<StarTransactionEntity?>).forEach { starTransaction ->
            starTransaction?.run {
                viewModel.handlePurchase(
                    PurchaseModel(
                        packageName = packageName ?: "",
                        productId = productId ?: "",
                        purchaseToken = purchaseToken,
                ))
            }
        }
    }
}
