/*
 * Sends a live_ended analytics event two seconds after receiving the live's analytics. The event
 * combines that analytics with the current event from costFlow and the charge amount from
 * spaceChargeAmountFlow.
 */
package app.channel3

import analytics.AnalyticsTracker
import app.live.flow
import com.drasavio.android.model.AnalyticsModel
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorFragment
import kotlinx.coroutines.delay

class LiveEndedAnalyticsCoroutine(val fragment: LiveDetailCreatorFragment, completion: Any? = null) : suspend (AnalyticsModel?) -> Unit {
    override suspend operator fun invoke(analytics: AnalyticsModel?) {
        // Both flows are read after this delay, so the event records their values from two seconds
        // later.
        delay(2000)

        val event = fragment.getViewModel().costFlow.flow.value

        val liveId = event?.code ?: ""
        val creatorId = event?.channel?.id ?: ""

        // Null analytics gives empty strings for duration and peak viewers. total_monetization is
        // passed on without any fallback.
        val actualDuration = analytics?.liveDuration() ?: ""
        val peakViewers = analytics?.peakCcu() ?: ""

        val totalMonetization =
            fragment.getViewModel().spaceChargeAmountFlow.flow.value

        AnalyticsTracker.track(
            "live_ended", mapOf(
                "live_id" to liveId,
                "creator_id" to creatorId,
                "actual_duration" to actualDuration,
                "peak_viewers" to peakViewers,
                "total_monetization" to totalMonetization

            )
        )
    }
}
