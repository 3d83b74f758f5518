/*
 * Applies an event to the viewer screen. It flags locked free events and unpurchased paid events
 * as errors, toggles the recording texts and fills the description. When a recorded event has
 * ended or paused without a stream, it asks the view model to load. The purchase buttons are laid
 * out from the event in the view model's space flow, not from the event passed in, so the two can
 * differ. A null event changes nothing.
 */
package app.events

import android.view.View
import app.ui.binding.ScreenBaseBinding2
import com.drasavio.android.R
import com.drasavio.android.model.EventModel
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity
import app.ui.helpers.AppUtils
import app.callbacks.ViewHelpers

class EventDetailUiUpdateCoroutine(
    private val activity: LiveDetailViewerActivity,
    private val binding: ScreenBaseBinding2
) : suspend (EventModel?) -> Unit {
    // LiveDetailSetupCollector collects the view model's event flow through it.
    override suspend fun invoke(event: EventModel?) { update(event) }

    fun update(event: EventModel?) {
        event?.let {
            // A free event shows the error state only when an unlock package is needed; a null
            // flag counts as not needed.
            if (it.isFree()) {
                if (it.needUnlockPackage == true) {
                    LiveDetailViewerActivity.showErrorState(activity)
                }
            } else {
                // An unpurchased paid event gets both the snackbar and the error state.
                if (!it.purchased) {
                    activity.showErrorSnackbar()
                    LiveDetailViewerActivity.showErrorState(activity)
                }
            }

            // Both texts follow the same flag and show only for recording video.
            binding.durationText.visibility = if (it.isShowRecordingVideo()) View.VISIBLE else View.GONE
            binding.captionText.visibility =
                if (it.isShowRecordingVideo()) View.VISIBLE else View.GONE
            // An empty or null description falls back to the channel info string.
            binding.descriptionText.text =
                if (!it.description.isNullOrEmpty()) it.description else activity.getString(R.string.live_streamer_channel_info)

            // The load is requested on every update that meets all three conditions while no
            // stream URL is set.
            if (activity.streamUrl == null && it.recording == true && it.isEndOrPause()) {
                activity.getViewModel().loadWithCallback(LiveDetailResultHandler(activity, 2))
            }

            val currentEvent = activity.getViewModel().spaceStateFlow.value
            if (currentEvent != null) {
                // 1 = paid event, 2 = paid member event, 3 = anything else
                val eventType = when {
                    // Order matters: an event passing both checks gets type 2, not 1.
                    currentEvent.isPaidAndMemberEvent() -> 2
                    currentEvent.isPaidEvent() -> 1
                    else -> 3
                }

                (activity.binding as ScreenBaseBinding2?)?.let { dataBinding ->
                    when (eventType) {
                        // Paid event: hides the primary button, shows the block button, and hides
                        // the left layout and report button. It then colors the price inside the
                        // block button's text with tevi_red.
                        1 -> {
                            dataBinding.primaryButton.visibility = View.GONE
                            dataBinding.blockButton.visibility = View.VISIBLE
                            (activity.binding as ScreenBaseBinding2?)?.let { keyboardView ->
                                keyboardView.leftLayout.visibility = View.GONE
                                keyboardView.reportButton.visibility = View.GONE
                            }

                            // The formatted price is passed twice, once inside the full text and
                            // once alone as the part to color.
                            ViewHelpers.setColorIntSubstring(
                                dataBinding.blockButton,
                                activity.getString(
                                    R.string.chat_block_amount,
                                    AppUtils.formatNumberString(currentEvent.price)
                                ),
                                AppUtils.formatNumberString(currentEvent.price),
                                activity.getColor(R.color.tevi_red)
                            )
                        }
                        // Paid member event: the action button follows openFreeTeviVip, and the
                        // report button shows the price colored with date_dark. The primary and
                        // block buttons are left as they were.
                        2 -> {
                            activity.updateActionButton(currentEvent.openFreeTeviVip())
                            dataBinding.leftLayout.visibility = View.VISIBLE
                            dataBinding.reportButton.visibility = View.VISIBLE
                            val price = AppUtils.formatNumberString(currentEvent.price)
                            ViewHelpers.setColorIntSubstring(
                                dataBinding.reportButton,
                                activity.getString(
                                    R.string.chat_block_amount,
                                    price
                                ),
                                price,
                                activity.getColor(R.color.date_dark)
                            )
                        }
                        // Any other event: only the action button is updated, and the left layout
                        // and report button are hidden.
                        3 -> {
                            activity.updateActionButton(currentEvent.openFreeTeviVip())
                            (activity.binding as ScreenBaseBinding2?)?.let { v ->
                                v.leftLayout.visibility = View.GONE
                                v.reportButton.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }
}
