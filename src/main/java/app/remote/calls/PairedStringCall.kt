package app.remote.calls

/**
 * Passes both strings to getPayoutFees positionally, so argument order must match.
 */
suspend fun PurchaseManager.pairedStringCall(a: String, b: String) = api.getPayoutFees(a, b)

/** The call as an object, in the argument order its callers use. */
class PairedStringCall(private val a: String, private val b: String, private val repository: PurchaseManager, completion: Any? = null) {
    suspend operator fun invoke() = repository.pairedStringCall(a, b)
}
