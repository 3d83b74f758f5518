package app.affiliate

import app.prefs.SharedPrefsStore
import kotlinx.coroutines.CoroutineScope

/**
 * Leaves the current campaign, resets the locally stored joined flag and notifies listeners.
 */
internal suspend fun AffiliateViewModel.clearAffiliateJoined(onComplete: () -> Unit) {
    // The campaign is left before the flag is cleared.
    repository.api.leaveAffiliateCampaign()

    // Clear the local stored state for this channel
    val channelId = SharedPrefsStore.instance.getChannelId()
    // The key is scoped per channel by appending the channel id.
    val key = "KEY_AFFILIATE_JOINED$channelId"
    SharedPrefsStore.instance.putBoolean(key, false)

    // Notify any listeners
    pendingEvents.emit(Unit)

    // The callback runs last, after the event is emitted.
    onComplete()
}

/** The block [AffiliateViewModel.launchSafely] launches: ends the campaign, then runs [onComplete]. */
class ClearAffiliateJoinedCoroutine(
    private val viewModel: AffiliateViewModel,
    private val onComplete: () -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearAffiliateJoined(onComplete)
}
