/*
 * Takes no input, and each invoke calls getActionFeeConfig on the billing api.
 */
package app.remote.calls

class NoArgBillingCall(private val billingRepository: PurchaseManager) {
  suspend operator fun invoke() = billingRepository.api.getActionFeeConfig()
}
