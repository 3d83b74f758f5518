package app.remote.calls

/**
 * Fetches detail for a single payment id from the API.
 */
internal suspend fun fetchTransactionDetail(
    repository: PurchaseManager,
    paymentId: String,
) = repository.api.getTransactionDetail(paymentId)

/** The call as an object, in the argument order its callers use. */
class DeleteItemCoroutine(private val paymentId: String, private val repository: PurchaseManager, completion: Any? = null) {
    suspend operator fun invoke() = fetchTransactionDetail(repository, paymentId)
}
