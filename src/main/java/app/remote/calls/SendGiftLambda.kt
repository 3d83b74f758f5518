/*
 * Packs gift id, recipient id, sender name and note, in that order, into one SendGiftBody and
 * sends it through the api.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.SendGiftBody
import retrofit2.Response

suspend fun sendGiftLambda(repository: PurchaseManager, giftId: Int, recipientId: Long, senderName: String, note: String): Response<*> {
    return repository.api.sendGift(SendGiftBody(giftId, recipientId, senderName, note))
}
