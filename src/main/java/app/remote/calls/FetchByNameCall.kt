/*
 * Forwards the stored name to holder.api.getSubscriptionDetail and returns its result as Any?.
 */
package app.remote.calls

internal class FetchByNameCall(private val name: kotlin.String, private val holder: PurchaseManager) {
    suspend operator fun invoke(): kotlin.Any? = holder.api.getSubscriptionDetail(name)
}
