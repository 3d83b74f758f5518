/*
 * Redeems a gift code by sending it to the PurchaseManager api as a single-entry map under the key
 * gift_code.
 */
package app.remote.calls

class RedeemGiftCodeCall(
    private val code: String,
    private val purchaseManager: PurchaseManager
) {
    suspend operator fun invoke(): Any {
        return purchaseManager.api.redeemGiftCode(mapOf("gift_code" to code))
    }
}
