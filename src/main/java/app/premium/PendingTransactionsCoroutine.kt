package app.premium

import com.drasavio.android.data.local.database.PremiumTransactionEntity
import com.drasavio.android.model.PurchaseModel

/**
 * Retrieves all purchase transactions stored locally and processes each one by
 * launching a [purchaseSyncCoroutine] coroutine.
 *
 * Flow:
 * 1. Load all stored transactions from [repository] via [loadPremium].
 * 2. For each non-null transaction entity, rebuild a [PurchaseModel] from the stored
 *    token, package name, product ID and receiver ID.
 * 3. Launch [purchaseSyncCoroutine] via [launchInBackground] for each transaction, which saves
 *    the purchase and removes the transaction record.
 */
internal suspend fun GiftPremiumViewModel.pendingTransactionsCoroutine() {
    // Null entries in the stored list are skipped.
    val transactions = repository.loadPremium() as List<PremiumTransactionEntity?>
    transactions.forEach {
        it?.let {
            val purchaseModel = PurchaseModel(
                packageName = it.packageName.orEmpty(),
                productId = it.productId.orEmpty(),
                purchaseToken = it.purchaseToken,
                receiverId = it.receiverId
            )
            // Each transaction runs in its own coroutine, so one failure does not stop the others
            // and the order of completion is not fixed.
            launchInBackground(safeScope()) {
                purchaseSyncCoroutine(purchaseModel)
            }
        }
    }
}
