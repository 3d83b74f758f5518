/*
 * Builds a VerifyGiftConsumeBody from a PurchaseModel's token, product id, package name and
 * receiver id, then submits it through verifyGiftConsume.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.VerifyGiftConsumeBody
import com.drasavio.android.model.PurchaseModel

suspend fun verifyGiftSuspend(source: PurchaseManager, purchase: PurchaseModel) = run {
    val body = VerifyGiftConsumeBody(
        purchase.purchaseToken,
        purchase.productId,
        purchase.packageName,
        purchase.receiverId
    )
    source.api.verifyGiftConsume(body)
}

/** The call as an object, in the argument order its callers use. */
class VerifyGiftSuspend(private val source: PurchaseManager, private val purchase: PurchaseModel, completion: Any? = null) {
    /**
     * The object keeps source and purchase, so each invoke rebuilds the body and sends the request
     * again.
     */
    suspend operator fun invoke() = verifyGiftSuspend(source, purchase)
}
