package app.remote.calls

/**
 * Returns the transactions for one payment id, as given by the API.
 */
internal suspend fun fetchItem(
    repository: PurchaseManager,
    paymentId: String,
) = repository.api.getTransactions(paymentId)
