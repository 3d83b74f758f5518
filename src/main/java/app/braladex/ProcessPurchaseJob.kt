/*
 * Credits a successful payment by passing its package, product and token to submitSearch, then
 * refreshes the balance.
 */
package app.braladex

import com.drasavio.android.model.PurchaseModel

private suspend fun BralaDexViewModel.handlePaymentSuccess(purchase: PurchaseModel) {
    submitSearch(
        requestId = purchase.packageName,
        pathValue = purchase.productId,
        query = purchase.purchaseToken
    )
    refreshBalance()
}
