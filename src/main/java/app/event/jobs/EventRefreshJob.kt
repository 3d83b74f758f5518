/*
 * Reloads the current event through a login call with its code and copies the chat, donation,
 * gift-effect and paid-chat switches into the view model's flows. It emits tagged or numbered
 * events when paid chat or paid interactions change, or when the event has ended or paused. It
 * then stores the new event and may reconnect the socket.
 */
package app.event.jobs

import app.ui.helpers.toBooleanOrTrue
import app.live.LiveRoomViewModel

class EventRefreshJob(
    private val viewModel: LiveRoomViewModel,
    private val notifyChanges: Boolean
) {
    suspend fun run() {
        val response = viewModel.accountTask.login(
            viewModel.event?.code ?: ""
        )
        // A response without data ends the run before any flow or the stored event changes.
        val event = response.data ?: return
        viewModel.allowChatFlow.value = event.allowChat.toBooleanOrTrue()
        viewModel.donationFlow.value = event.allowedDonation.toBooleanOrTrue()
        viewModel.giftEffectFlow.value = event.giftEffect.toBooleanOrTrue()
        // Tagged events fire only on a change, so a refresh with the same paid-chat value emits
        // nothing.
        if (viewModel.paidChatFlow.value != event.paidChat.toBooleanOrTrue()) {
            viewModel.paidChatFlow.value = event.paidChat.toBooleanOrTrue()
            if (event.paidChat.toBooleanOrTrue()) {
                viewModel.emitTaggedEvent(payload = null, tag="PAID_CHAT_ENABLE")
            } else {
                viewModel.emitTaggedEvent(payload= null, tag="PAID_CHAT_DISABLE")
            }
        }
        if (notifyChanges) {
            // This compares against the old event, which is why the assignment to viewModel.event
            // comes after it.
            if (viewModel.event?.paidInteractions != event.paidInteractions) {
                if (event.paidInteractions == true) {
                    viewModel.emitEvent(448, null)
                } else {
                    viewModel.emitEvent(450, null)
                }
            }
        }
        if (event.isEndOrPause()) {
            viewModel.emitTaggedEvent(null, "LIVE_ENDED")
        }
        viewModel.event = event
        if (!viewModel.isJoined && !event.accessAbleEvent() && viewModel.pendingPlayback == null) {
            viewModel.reconnectSocket()
        }
    }
}
