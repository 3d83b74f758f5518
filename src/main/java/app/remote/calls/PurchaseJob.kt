/*
 * Invoking it overwrites body's productId and priceId with fixed values, so any values the caller
 * set are lost, then returns submitPurchaseAction's response.
 */
package app.remote.calls

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.PurchaseActionBody

internal class PurchaseJob(
    private val body: PurchaseActionBody,
    private val holder: PurchaseManager, completion: Any? = null
) {
    suspend operator fun invoke(): Any? {
        body.productId = "dd5db89c-ef7f-4bb2-ae69-5a38f637468f"
        body.priceId = "c9a69a5c-ea6c-4829-be1c-500172177bd0"
        return holder.api.submitPurchaseAction(body)
    }
}
