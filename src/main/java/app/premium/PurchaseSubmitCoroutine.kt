/*
 * Saves the purchase in the repository, then removes the transaction stored under the same
 * purchase token.
 */
package app.premium

import com.drasavio.android.model.PurchaseModel

    suspend fun PurchaseSubmitCoroutine(viewModel: PremiumViewModel, purchase: PurchaseModel) {
        viewModel.transactionRepository.apply {
            savePurchase(purchase)
            removeTransaction(purchase.purchaseToken)
        }
    }
