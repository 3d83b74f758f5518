/*
 * Builds a gift-sending body from the constructor values and posts it when invoked.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.SendGiftBody

class SendGiftRequest(
    private val repo: PurchaseManager,
    private val quantity: Int,
    private val userId: Long,
    private val giftId: String,
    private val message: String,
    private val note: String,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The arguments go in by position, so their order must match SendGiftBody's constructor;
        // the last value is fixed.
        val body = SendGiftBody(quantity, userId, giftId, message, note, "pk")
        return repo.api.sendGift(body)
    }
}
