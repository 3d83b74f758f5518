/*
 * Passes the stored id to getVaiWalletAddress on the billing api.
 */
package app.remote.calls

class SingleIdBillingCall(private val id: String, private val billingRepository: PurchaseManager) {
  suspend operator fun invoke() = billingRepository.api.getVaiWalletAddress(id)
}
