/*
 * Takes no input, and each invoke calls getStarDailyLimit on the billing api.
 */
package app.remote.calls

class NoArgBillingCall2(private val billingRepository: PurchaseManager) {
  suspend operator fun invoke() = billingRepository.api.getStarDailyLimit()
}
