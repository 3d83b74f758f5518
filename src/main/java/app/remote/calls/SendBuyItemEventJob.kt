/*
 * Submits a buy-item event to the billing API. The orderId argument is sent as the body's
 * productId, and skuId is sent as the consumption data's eventCode. The class wraps the same call
 * so it can be run with invoke.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.BuyItemEventBody
import com.drasavio.android.data.remote.body.ConsumptionDataBody

suspend fun sendBuyItemEventJob(
    orderId: String,
    skuId: String,
    billingApi: PurchaseManager
) = billingApi.api.submitBuyItemEvent(
    BuyItemEventBody(
        productId = orderId,
        consumptionData = ConsumptionDataBody(
            eventCode = skuId
        )
    )
)

/** The call as an object, in the argument order its callers use. */
class SendBuyItemEventJob(private val orderId: String, private val skuId: String, private val billingApi: PurchaseManager, completion: Any? = null) {
    suspend operator fun invoke() = sendBuyItemEventJob(orderId, skuId, billingApi)
}
