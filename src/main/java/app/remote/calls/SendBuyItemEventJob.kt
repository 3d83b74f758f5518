package app.remote.calls

import com.drasavio.android.data.remote.body.BuyItemEventBody
import com.drasavio.android.data.remote.body.ConsumptionDataBody

/**
 * Reports a purchase; the SKU is nested in consumptionData under the order id.
 */
suspend fun sendBuyItemEventJob(
    orderId: String,
    skuId: String,
    billingApi: PurchaseManager
) = billingApi.billingApi.buyEventItem(
    BuyItemEventBody(
        orderId = orderId,
        consumptionData = ConsumptionDataBody(
            skuId = skuId
        )
    )
)
