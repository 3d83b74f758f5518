/*
 * Builds the list of premium packages. It fetches the backend packages, queries Google Play
 * subscription details for their ids and pairs each detail with its backend package. It then emits
 * the result into productsFlow, sorted by price.
 */
package app.premium

import app.core2.CoroutineBuilders
import app.remote.calls.AndroidConfigFetchContinuation
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.TeviPremiumPackageDisplayModel
import com.drasavio.android.model.TeviPremiumPackageModel

class PremiumPackagesLoader(
    private val viewModel: PremiumViewModel
) {
    suspend fun load() {
        val response = CoroutineBuilders.execute(
            viewModel.premiumRepository,
            AndroidConfigFetchContinuation(viewModel.premiumRepository, null)
        ) as BaseResponse<*>
        // Missing data gives an empty package list, and a null productId is queried as an empty
        // string.
        val packages = (response.data as TeviPremiumPackageModel?)?.packages ?: emptyList()
        val productIds = packages.map { it.productId ?: "" }
        // This call launches its own check and returns at once, so the details query does not wait
        // for it.
        viewModel.checkActiveSubscription()
        val productDetailsList = viewModel.billingClientHolder.queryProductDetails(productIds, "subs")
        val displayModels = productDetailsList.map { details ->
            val model = packages.firstOrNull { details.productId == it.productId }
            // Packages without their own offer id use the default discount offer.
            val offer = details.subscriptionOfferDetails?.lastOrNull { it.offerId == (model?.offerId ?: "discount-35") }
            // For example, an id containing year gets the first title and one containing month
            // gets the second. Any other id, or a detail with no matching package, gets the third.
            val titleRes = if (model?.productId?.contains("year") == true) {
                2132022492
            } else if (model != null) {
                if (model.productId?.contains("month") == true) 2132022544 else 2132022607
            } else {
                2132022607
            }
            // The backend discount wins; otherwise -35% is shown only when a matching offer was
            // found.
            val discountValue = model?.discountValue ?: if (offer != null) "-35%" else null
            TeviPremiumPackageDisplayModel(details, offer, titleRes, discountValue, model?.price)
        }
        // sortedBy places packages with a null price first.
        val sortedPackages = displayModels.toMutableList().sortedBy { it.price }
        viewModel.productsFlow.emit(sortedPackages)
    }
}
