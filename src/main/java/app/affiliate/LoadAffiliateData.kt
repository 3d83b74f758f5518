/*
 * Fetches the affiliate campaign and its stats as two concurrent async jobs in the caller's scope,
 * emitting each non-null payload into the view model.
 */
package app.affiliate

import app.remote.calls.bodyOrThrow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LoadAffiliateData(private val viewModel: AffiliateViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {

    // Loads the current campaign and its stats in parallel and publishes both.
    override suspend fun invoke(scope: CoroutineScope) {
        val campaignDeferred = scope.async {
            val response = viewModel.repository.api.getCurrentAffiliateCampaign().bodyOrThrow()
            // A null payload ends this job without emitting anything to _campaign; the stats job
            // treats null the same way for _stats.
            val data = response.data ?: return@async null
            viewModel._campaign.emit(data)
        }
        val statsDeferred = scope.async {
            val response = viewModel.repository.api.getAffiliateCampaignStats().bodyOrThrow()
            val data = response.data ?: return@async null
            viewModel._stats.emit(data)
        }
        // Suspends until both jobs end, and rethrows the first failure, such as one raised by
        // bodyOrThrow.
        listOf(campaignDeferred, statsDeferred).awaitAll()
    }
}
