package app.premium

import com.drasavio.android.model.PurchaseModel

/**
 * Saves the purchase record and then removes the transaction identified by
 * [PurchaseModel.purchaseToken].
 *
 * Launched from [pendingTransactionsCoroutine] for every stored transaction.
 */
internal suspend fun GiftPremiumViewModel.purchaseSyncCoroutine(
    purchaseModel: PurchaseModel
) {
    // Saving happens first, so a failure here leaves the transaction stored for the next retry.
    repository.savePurchase(purchaseModel)
    repository.removeTransaction(purchaseModel.purchaseToken)
}
