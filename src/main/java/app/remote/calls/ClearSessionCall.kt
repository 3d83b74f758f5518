/*
 * Invoking it suspends on the PurchaseManager api's getFreeFirstTransactionFee and returns the
 * result as Any.
 */
package app.remote.calls

class ClearSessionCall(
    private val purchaseManager: PurchaseManager
) {
    suspend operator fun invoke(): Any {
        return purchaseManager.api.getFreeFirstTransactionFee()
    }
}
