/*
 * Emits each analytics result, null included, into the view model's analyticsFlow.
 */
package app.channel3

import com.drasavio.android.model.AnalyticsModel

class AnalyticsForwardCoroutine(val viewModel: ChannelPaidViewModel) : suspend (AnalyticsModel?) -> Unit {
    override suspend fun invoke( analytics: AnalyticsModel?) {
       viewModel.analyticsFlow.emit(analytics)
    }
}
