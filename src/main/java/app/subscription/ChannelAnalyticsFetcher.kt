/*
 * Fetches a channel's analytics through the view model's billing repository and passes the
 * response data, which may be null, to onAnalyticsLoaded.
 */
package app.subscription

import app.remote.calls.fetchChannelAnalytics
import com.drasavio.android.model.ChannelAnalyticsModel
import kotlinx.coroutines.CoroutineScope

/** Fetches the channel's analytics; SubscriptionLoader launches it as a coroutine body. */
class ChannelAnalyticsFetcher(
    private val viewModel: ModerationViewModel,
    private val channelId: String,
    private val onAnalyticsLoaded: (ChannelAnalyticsModel?) -> Unit,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored: this entry point delegates to the no-argument invoke, so both paths
     * run the same fetch.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val response = viewModel.billingRepository.fetchChannelAnalytics(channelId = channelId)
        val analytics = response.data
        onAnalyticsLoaded(analytics)
    }
}
