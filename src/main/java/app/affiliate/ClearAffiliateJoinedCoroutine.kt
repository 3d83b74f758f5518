package app.affiliate

import app.prefs.SharedPrefsStore

/**
 * Reloads the current campaign, resets the locally stored joined flag and notifies listeners.
 */
internal suspend fun AffiliateViewModel.clearAffiliateJoined(onComplete: () -> Unit) {
    // The campaign reloads before the flag is cleared, so listeners see fresh data.
    repository.api.getCurrentAffiliateCampaign()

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
