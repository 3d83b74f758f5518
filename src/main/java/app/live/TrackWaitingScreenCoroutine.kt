/*
 * Switches the live view to waiting for the host by emitting on three flows, then logs a
 * screen_view analytics event. The flows are emitted before the analytics call, so an analytics
 * failure cannot undo the state change. Any failure is printed, and the inner one is also written
 * to AppLogger.
 */
package app.live

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import app.media.AppLogger

class TrackWaitingScreenCoroutine(private val viewModel: LiveViewModel) {
    suspend operator fun invoke() {
        viewModel.waitingHostFlow.emit(true)
        viewModel.waitingViewFlow.emit(true)
        viewModel.isLiveFlow.emit(false)

        try {
            val params = com.bumptech.glide.LifecycleHelpers.emptyBundle()
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "NewMainLiveFragment")
            // With no event state, the title becomes the text "null" in the screen name.
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "${viewModel.eventState.value?.title} Event Player - Waiting Host")
            try {
                Firebase.analytics.logEvent("screen_view", params)
                FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.error("AnalyticsHelper trackingScreenViewWithData $e")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
