/*
 * Resubmits each stored premium transaction. Every non-null entity becomes a PurchaseModel, with
 * null package or product ids turned into empty strings, and each is sent by its own background
 * job that ignores errors. sync returns without waiting for the submissions.
 */
package app.premium

import com.drasavio.android.data.local.database.PremiumTransactionEntity
import com.drasavio.android.model.PurchaseModel

class PremiumTransactionSync(
    private val viewModel: PremiumViewModel
) {
    suspend fun sync() {
        val transactions: List<PremiumTransactionEntity?> = viewModel.transactionRepository.loadPremium() as List<PremiumTransactionEntity?>
        for (entity in transactions) {
            if (entity == null) continue
            val purchaseToken = entity.purchaseToken
            val model = PurchaseModel(
                packageName = entity.packageName ?: "",
                productId = entity.productId ?: "",
                purchaseToken = purchaseToken,
                receiverId = entity.receiverId
            )
            viewModel.launchInBackground(viewModel.createViewModelScope(false, null) { err: Throwable ->
            }, null) { PurchaseSubmitCoroutine(viewModel, model) }
        }
    }
}
