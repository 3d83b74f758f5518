package app.premium

import app.core2.CoroutineBuilders
import app.media.AppLogger
import app.remote.calls.fetchPlatformConfig
import com.android.billingclient.api.BillingClient
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.TeviPremiumPackageDisplayModel
import com.drasavio.android.model.TeviPremiumPackageModel

/**
 * Fetches the premium packages from the backend, queries Google Play for the
 * matching in-app product details and publishes them as a display list.
 *
 * For each product the matching backend package (by product id) supplies:
 * - a title resource: "3months_gift", "6months_gift", or the default one;
 * - a discount badge: "1year_gift" -> "-35%", "6months_gift" -> "-10%", else none;
 * - the price.
 *
 * The list is sorted by price and emitted to [stateFlow].
 */
internal suspend fun GiftPremiumViewModel.loadProductDetailsCoroutine() {
    val dataResponse = CoroutineBuilders.execute(connectionHelper, suspend { fetchPlatformConfig(connectionHelper) }) as BaseResponse<TeviPremiumPackageModel>
    val packages = dataResponse.data?.packages ?: emptyList()
    // Packages with no product id are sent as an empty id rather than dropped.
    val teviProductIds = packages.map { it.productId ?: "" }
    val googleProductDetails = billingClientWrapper.queryProductDetails(
        ids = teviProductIds,
        productType = BillingClient.ProductType.INAPP
    )
    AppLogger.debug("queryProductDetails   ---- ${googleProductDetails}", "")
    val mapped = googleProductDetails.map { productDetails ->
        val teviDetails = packages.find { productDetails.productId == it.productId }
        val productId = teviDetails?.productId ?: ""
        val item = when {
            // The checks use contains and run in order, so an id containing both keys matches the
            // first one.
            productId.contains("3months_gift") -> 2132019117
            productId.contains("6months_gift") -> 2132019118
            else -> 2132019116
        }
        val tag = when {
            productId.contains("1year_gift") -> "-35%"
            productId.contains("6months_gift") -> "-10%"
            else -> null
        }
        TeviPremiumPackageDisplayModel(
            productDetails,
            null,
            item,
            tag,
            teviDetails?.price
        )
    }.toList().sortedBy { it.price }
    stateFlow.emit(mapped)
}
