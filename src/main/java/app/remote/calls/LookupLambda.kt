/*
 * Holds a ref and passes it to getPayoutRequest when the object is invoked.
 */
package app.remote.calls

/** `getPayoutRequest(ref)` service lambda. */
class LookupLambda(private val ref: String, private val service: PurchaseManager) {
    suspend operator fun invoke(): Any? = service.api.getPayoutRequest(ref)
}
