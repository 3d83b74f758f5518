/*
 * Builds a string map of payout config id, amount and payout option id and sends it to the
 * quotePayout API call, returning the untyped response.
 */
package app.remote.calls

class PayoutRequest(
    private val payoutConfigId: String,
    private val amount: String,
    private val payoutOptionId: String,
    private val repository: PurchaseManager
) {
    suspend operator fun invoke(): Any? {
        return repository.api.quotePayout(
            mapOf(
                "payout_config_id" to payoutConfigId,
                "amount" to amount,
                "payout_option_id" to payoutOptionId
            )
        )
    }
}
