package app.premium

/**
 * Collects the purchase updates of [billingClientWrapper]; every purchase that is
 * not pending is passed to [purchaseVerifyCoroutine].
 *
 * Never returns on its own; it runs until the calling coroutine is cancelled.
 */
internal suspend fun GiftPremiumViewModel.observeQueueCoroutine() {
    // Collection suspends for each purchase until purchaseVerifyCoroutine returns, so purchases
    // are handled one at a time.
    billingClientWrapper.purchaseFlow.collect { purchase ->
        val purchaseModel = purchaseModel(purchase)
        // Pending purchases are skipped here; once they complete they arrive again as non-pending.
        if (!purchaseModel.isPending) {
            purchaseVerifyCoroutine(purchaseModel)
        }
    }
}
