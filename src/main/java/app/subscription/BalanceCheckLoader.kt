package app.subscription

import app.remote.calls.EventApi
import app.remote.calls.bodyOrThrow
import app.remote.calls.checkMembershipOut
import app.remote.calls.getBalance
import com.drasavio.android.model.TierPriceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ModerationViewModel.subscribeToTier's job: a star (TVS) price larger than the user's TVS balance
 * hands the three subscribe arguments to onLowBalance (the buy-stars sheet); otherwise the package
 * is subscribed with the tier's price id and the event code, and onSubscribed gets the checkout.
 * The arguments come in the order BecomeStargazerFragment passes them: channel slug, package id.
 */
class BalanceCheckLoader(
    private val tierPriceModel: TierPriceModel,
    private val viewModel: ModerationViewModel,
    private val channelSlug: String,
    private val packageId: String,
    private val eventCode: String,
    private val onSubscribed: (Any?) -> Any?,
    private val onLowBalance: (Any?, Any?, Any?) -> Any?,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tierPriceModel.isTVS()) {
            val stars = viewModel.tierService.getBalance().data?.balances?.firstOrNull { it.amountCurrency == "TVS" }?.amount ?: 0.0
            if (stars < (tierPriceModel.amount?.toDoubleOrNull() ?: 0.0)) {
                withContext(Dispatchers.Main) { onLowBalance(channelSlug, packageId, tierPriceModel) }
                return
            }
        }
        val response = (viewModel.repository as EventApi)
            .checkMembershipOut(channelSlug, packageId, tierPriceModel.id.orEmpty(), eventCode).bodyOrThrow()
        onSubscribed(response.data)
    }
}
