package app.premium

import android.app.Activity
import app.core2.CoroutineBuilders
import app.remote.calls.fetchPremiumUserInfo
import com.android.billingclient.api.BillingFlowParams
import com.drasavio.android.model.TeviPremiumInfoModel
import com.drasavio.android.model.TeviPremiumPackageDisplayModel

/**
 * Initiates a Google Play billing purchase flow for the given channel only if the
 * user is not already a premium subscriber.
 *
 * Flow:
 * 1. If [orderId] is null, call the Tevi backend (via [connectionHelper.getChannelInform]) to
 *    resolve the channel's owner ID and cache it in [orderId].
 * 2. Abort if [orderId] is still null.
 * 3. Fetch the premium info ([TeviPremiumInfoModel]) for that owner ID.
 * 4. If the user already holds premium (via [TeviPremiumInfoModel.checkPremium]):
 *    - Invoke [onPremiumDetected].
 * 5. If not premium and [packageDisplay] has a non-null product:
 *    - Build billing flow params for the product and launch the Google Play purchase dialog.
 *
 * @param channelId     The channel ID used to resolve the owner ID.
 * @param onPremiumDetected Callback invoked when the user is already premium.
 * @param packageDisplay Package to purchase; contains the Google product details.
 * @param activityHost  The activity that owns the billing flow.
 */
internal suspend fun GiftPremiumViewModel.purchaseFlowCoroutine(
    channelId: String,
    onPremiumDetected: () -> Unit,
    packageDisplay: TeviPremiumPackageDisplayModel?,
    activityHost: Activity
) {
    // The owner id is looked up once and reused on later calls from the same view model.
    if (orderId == null) {
        val dataResponse = connectionHelper.followChannel(channelId)
        orderId = dataResponse.data?.ownerId
    }
    // If the channel gives no owner id, nothing happens and no callback is invoked.
    val _orderId = orderId ?: return
    val premiumResponse = CoroutineBuilders.callApi(connectionHelper) { fetchPremiumUserInfo(connectionHelper, _orderId) }
    // A missing premium response counts as not premium and goes on to the purchase.
    if (premiumResponse.data?.checkPremium() == true) {
        onPremiumDetected()
    } else {
        // Without product details no billing flow starts, and the caller is not told.
        packageDisplay?.product?.let { product ->
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .build()
            val billingFlowParams =
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productDetailsParams))
                    .build()
            // The result of the purchase arrives through purchaseFlow, which observeQueueCoroutine
            // collects.
            billingClientWrapper.billingClient.launchBillingFlow(activityHost, billingFlowParams)
        }
    }
}
