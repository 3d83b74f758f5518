package app.remote.calls

/**
 * Fetches detail for a single payment id from the API.
 */
internal suspend fun fetchTransactionDetail(
    repository: PurchaseManager,
    paymentId: String,
) = repository.api.getTransactionDetail(paymentId)
