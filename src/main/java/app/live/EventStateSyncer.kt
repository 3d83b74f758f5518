/*
 * Pushes a fetched event into the live view model's flows, then acts on its status. The role is
 * always set to "VIEWER", and the event and its chat, donation, gift, slug, verification and
 * thumbnail values are emitted first, so observers have them before any status branch runs.
 * "ENDED" emits a tagged end event. "PUBLISHED" logs a countdown screen view and starts forwarding
 * countdown text. "LIVE" launches the live screen, marks the live as started, logs a live screen
 * view and emits true on the live flow. Any other status, including a null event, stops after the
 * flag emissions.
 */
package app.live

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.android.model.EventModel
import app.ui.helpers.orDefault
import app.media.AppLogger
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch

suspend fun eventStateSyncer(viewModel: LiveViewModel, eventModel: EventModel?) {
    viewModel.viewerRoleFlow.emit("VIEWER")
    viewModel.eventState.emit(eventModel)
    viewModel.paidChatFlow.emit(eventModel?.paidChat.orDefault())
    viewModel.allowChatFlow.emit(eventModel?.allowChat.orDefault())
    viewModel.donationFlow.emit(eventModel?.allowedDonation.orDefault())
    viewModel.giftEffectFlow.emit(eventModel?.giftEffect.orDefault())
    // If the event, channel or slug is null, orEmpty emits an empty string.
    viewModel.slugFlow.emit(eventModel?.channel?.slug.orEmpty())
    viewModel.updateVerifiedStatus(eventModel?.channel)
    viewModel.thumbFlow.emit(eventModel?.channel?.images?.thumb.orEmpty())

    when (eventModel?.status) {
        "ENDED" -> viewModel.emitTaggedEvent(null, "LIVE_ENDED")
        "PUBLISHED" -> {
            val bundle = Bundle()
            bundle.putString("screen_class", "NewMainLiveFragment")
            // A null title is interpolated as the text "null".
            bundle.putString("screen_name", "${eventModel?.title} Event Player - Count Down")
            // Any exception from the analytics or messaging calls is only logged, so the countdown
            // setup below still runs.
            try {
                Firebase.analytics.logEvent("screen_view", bundle)
                FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
            } catch (e: Exception) {
                AppLogger.e("AnalyticsHelper trackingScreenViewWithData $e")
            }
            eventModel?.isConfettiGame()
            viewModel.countdownStart = eventModel?.startAt

            // Collecting suspends indefinitely, so it runs in its own coroutine and this function
            // returns while forwarding continues. The context adds countdownContext to Main.
            viewModel.viewModelScope.launch(Main + viewModel.countdownContext) {
                viewModel.countdownState.collect {
                    viewModel.countDownTextFlow.emit(it)
                }
            }
        }
        "LIVE" -> {
            // liveScreen runs in its own coroutine with gameContext added to Main, so this branch
            // does not wait for it.
            viewModel.viewModelScope.launch(Main + viewModel.gameContext) {
                viewModel.liveScreen()
            }
            viewModel.isLiveStarted = true
            val bundle = Bundle()
            bundle.putString("screen_class", "NewMainLiveFragment")
            bundle.putString("screen_name", "${eventModel?.title} Event Player - Live")
            try {
                Firebase.analytics.logEvent("screen_view", bundle)
                FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
            } catch (e: Exception) {
                AppLogger.e("AnalyticsHelper trackingScreenViewWithData $e")
            }
            viewModel.liveFlow.emit(true)
        }
        else -> {}
    }
}
