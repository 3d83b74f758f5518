package app.premium

import com.android.billingclient.api.Purchase

    suspend fun PurchaseAcknowledgeCoroutine(purchases: List<Purchase>, viewModel: PremiumViewModel) {
        purchases.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                withContext(viewModel.transactionRepository) {
                    verifyPurchaseSuspend(purchase)
                }
                consumePurchase(viewModel.billingClientHolder, purchase.purchaseToken)
            }
        }
        val model = viewModel.connectionManager.clearCache()
        // With no model the user counts as not premium and expiry falls back to zero.
        val isPremium = model?.checkPremium().orFalse()
        val expiresAt = model?.expiresAt.orZero()
        pushData().setTeviPremium(expiresAt, isPremium)
        // premiumFlow is set to true even when checkPremium returned false, and even when no
        // purchase was in PURCHASED state.
        viewModel.premiumFlow.value = true
        viewModel.onCompleted()
        viewModel.checkTrace?.let { trace ->
            trace.putMetric("stop_buy_premium_time", System.currentTimeMillis())
            trace.putAttribute("buy_successfully", "expiresAt_${model?.expiresAt}")
        }
    }
