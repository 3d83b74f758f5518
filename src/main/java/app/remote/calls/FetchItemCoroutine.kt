package app.remote.calls

/**
 * Returns the transactions for one payment id, as given by the API.
 */
internal suspend fun fetchItem(
    repository: PurchaseManager,
    paymentId: String,
) = repository.api.getTransactions(paymentId)

/** The call as an object, in the argument order its callers use. */
class FetchItemCoroutine(private val paymentId: String, private val repository: PurchaseManager, completion: Any? = null) {
    suspend operator fun invoke() = fetchItem(repository, paymentId)
}
