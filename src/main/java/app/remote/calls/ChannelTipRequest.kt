/*
 * Sends a channel id and amount as a string map to the topUpMcnUser API call, returning the
 * untyped response.
 */
package app.remote.calls

class ChannelTipRequest(
    private val repository: PurchaseManager,
    private val channelId: String,
    private val amount: Long,
    completion: Any? = null) {
    suspend operator fun invoke(): Any? {
        return repository.api.topUpMcnUser(
            mapOf(
                "channel_id" to channelId,
                "amount" to amount.toString()
            )
        )
    }
}
