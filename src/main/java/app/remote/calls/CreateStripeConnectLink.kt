/*
 * Builds a three-entry string map and sends it through api.createStripeOnboardLink, returning the
 * result; the class stores the id and repository so invoke() can run the same call later.
 */
package app.remote.calls

suspend fun createStripeConnectLink(repository: PurchaseManager, payoutMethodId: String): Any? {
    // One URL fills both refresh_url and return_url.
    val url = "https://app.example/stripe/connected"
    val params: Map<String, String> = mapOf(
        "refresh_url" to url,
        "return_url" to url,
        "payout_method_id" to payoutMethodId
    )
    return repository.api.createStripeOnboardLink(params)
}

/** The call as an object, in the argument order its callers use. */
class CreateStripeConnectLink(private val payoutMethodId: String, private val repository: PurchaseManager, completion: Any? = null) {
    suspend operator fun invoke() = createStripeConnectLink(repository, payoutMethodId)
}
