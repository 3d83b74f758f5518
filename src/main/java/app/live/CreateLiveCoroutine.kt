/*
 * Starts a live event for LiveViewModel along one of two paths. The quick path marks the body as
 * STUDIO and hands it to liveSourceLoader in a background launch. The full path first sends the
 * body through the account repository and copies the returned event and playback onto the view
 * model, then navigates. It then logs in with the event code and replaces the event with the login
 * result. Last, it updates state, flags and analytics.
 */
package app.live

import com.drasavio.android.base.BaseResponse
import analytics.AnalyticsTracker
import app.base.BaseViewModel.Companion.isChannelFollowerLimitReached
import app.base.launchInBackground
import androidx.navigation.ActionOnlyNavDirections
import app.remote.calls.CreateLiveLambda
import app.ui.helpers.AppUtils
import com.drasavio.android.data.remote.body.CreateLiveBody
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.QuickLiveModel

/**
 * Creates a live event. When quick=true, switches the body to STUDIO mode and launches
 * LiveSourceLoader; otherwise executes CreateLiveLambda and processes the full response.
 */
internal class CreateLiveCoroutine(
    private val quick: Boolean,
    private val body: CreateLiveBody,
    private val owner: LiveViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (quick) {
            body.mode = "STUDIO"
            owner.launchInBackground(owner.safeScope()) { liveSourceLoader(owner, body) }
            // Returning here skips the repository call, so on the quick path this object sets none
            // of the view model's event fields.
            return
        }
        val result = owner.accountRepository.execute(
            CreateLiveLambda(owner.accountRepository, body)
        )
        val quickLive = result.data as QuickLiveModel?
        owner.event = quickLive?.event
        owner.playback = quickLive?.playback
        // lastEvent keeps the event from the create result, before the login below replaces event.
        owner.lastEvent = owner.event
        owner.hostId = owner.event?.host
        owner.paidChatFlow.emit(AppUtils.toBooleanOrTrue(owner.event?.paidChat))
        owner.navigate(
            ActionOnlyNavDirections(2131361965),
            true
        )
        // With no event or no code, login is called with an empty string.
        val login = owner.accountRepository.login(owner.event?.code.orEmpty())
        owner.event = (login as BaseResponse<EventModel>).data
        owner.applyEvent()
        owner.eventState.emit(owner.event)
        owner.updateState()
        owner.setLoading(false)
        owner.isLiveStarted = true
        owner.emitTaggedEvent(null, "LIVE_STARTED")
        if (isChannelFollowerLimitReached()) {
            owner.showFollowerLimit(true)
        }
        AnalyticsTracker.track(
            "created_live",
            mapOf(
                "live_id" to (owner.event?.code.orEmpty()),
                "creator_id" to (owner.event?.channel?.ownerId.orEmpty()),
                "is_paid" to AppUtils.toBooleanOrFalse(owner.event?.isPaidEvent()),
                "price" to (owner.event?.price.orEmpty())
            )
        )
    }
}
