/*
 * Verifies and consumes every purchase in the PURCHASED state, then reloads premium info and
 * stores its expiry and premium flag in preferences. After that it sets premiumFlow to true, calls
 * onCompleted and records the trace metric.
 */
package app.premium

import app.prefs.SharedPrefsStore
import app.remote.calls.verifySubscriptionSuspend
import app.ui.helpers.orFalse
import app.ui.helpers.orZero
import com.android.billingclient.api.Purchase
import com.drasavio.android.model.TeviPremiumInfoModel

    suspend fun PurchaseAcknowledgeCoroutine(purchases: List<Purchase>, viewModel: PremiumViewModel) {
        purchases.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                viewModel.transactionRepository.safeApiCall {
                    verifySubscriptionSuspend(viewModel.transactionRepository, purchase)
                }
                // Consumption follows the safeApiCall, with no check of its result.
                viewModel.billingClientHolder.consumePurchase(purchase.purchaseToken)
            }
        }
        // A null model stores an expiry of 0 with premium set to false, yet premiumFlow is still
        // set to true below.
        val model = viewModel.connectionManager.clearCache() as TeviPremiumInfoModel?
        val isPremium = model?.checkPremium().orFalse()
        val expiresAt = model?.expiresAt.orZero()
        SharedPrefsStore.instance.setUpgradeCurrentPremium(expiresAt, isPremium)
        viewModel.premiumFlow.value = true
        viewModel.onCompleted()
        viewModel.checkTrace?.let { trace ->
            trace.putMetric("stop_buy_premium_time", System.currentTimeMillis())
            trace.putAttribute("buy_successfully", "expiresAt_${model?.expiresAt}")
        }
    }
