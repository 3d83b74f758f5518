package app.premium

import com.drasavio.android.model.PurchaseModel

/**
 * Saves the purchase record, stores its purchase token as a transaction and then
 * invokes [onRetry].
 *
 * Runs as the callback of the consume step in [purchaseVerifyCoroutine].
 */
internal suspend fun GiftPremiumViewModel.purchaseSyncWithCallbackCoroutine(
    purchaseModel: PurchaseModel
) {
    // The token is kept as a transaction so the sync can be replayed later by
    // pendingTransactionsCoroutine.
    repository.savePurchase(purchaseModel)
    repository.saveTransaction(purchaseModel.purchaseToken)
    // onRetry runs only after both writes return without throwing.
    onRetry()
}
