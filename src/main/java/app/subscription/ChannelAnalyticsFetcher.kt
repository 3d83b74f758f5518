package app.subscription

import app.remote.calls.fetchChannelAnalytics
import com.drasavio.android.model.ChannelAnalyticsModel

private class ChannelAnalyticsFetcher(
    private val viewModel: ModerationViewModel,
    private val channelId: String,
    private val onAnalyticsLoaded: (ChannelAnalyticsModel?) -> Unit
) {
    suspend operator fun invoke() {
        // The callback runs after the fetch, with null when no analytics come back.
        val response = viewModel.billingRepository.fetchChannelAnalytics(channelId = channelId)
        val analytics = response.data
        onAnalyticsLoaded(analytics)
    }
}
