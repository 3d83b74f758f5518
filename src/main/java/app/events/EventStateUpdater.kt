/*
 * Refreshes the viewer screen for an event. It locks the player for unpurchased paid events and
 * for free events that need an unlock package, toggles the recording labels and fills in the
 * description. When needed it starts a playback-URL load, then picks the purchase or VIP button
 * layout. The earlier steps read the event passed in, but the button layout reads the view model's
 * spaceStateFlow value, so the two sources can differ.
 */
package app.events

import android.view.View
import com.drasavio.android.model.EventModel
import app.base.BaseFragment2
import app.callbacks.ViewHelpers
import app.ui.binding.ScreenBaseBinding2
import app.ui.helpers.AppUtils
import app.snackbar.MessageType

fun updateEventState(event: EventModel?, viewer: LiveDetailViewerDialog, binding: ScreenBaseBinding2) {
    if (event == null) return
    
    // A paid event that is not purchased gets a warning snackbar and the locked state; a paid
    // event that is purchased leaves the player as it is.
    if (!event.isFree()) {
        if (!event.purchased) {
            viewer.binding.root?.let {
                BaseFragment2.showSnackbar(viewer, it, viewer.getString(R.string.purchase_to_chat), MessageType.WARNING, 4)
            }
            LiveDetailViewerDialog.showLockedState(viewer)
        }
    } else if (event.needUnlockPackage == true) {
        LiveDetailViewerDialog.showLockedState(viewer)
    }
    
    binding.durationText.visibility = if (event.isShowRecordingVideo()) View.VISIBLE else View.GONE
    binding.captionText.visibility = if (event.isShowRecordingVideo()) View.VISIBLE else View.GONE
    
    var description = event.description
    if (description.isNullOrEmpty()) description = viewer.getString(R.string.event_detail)
    binding.descriptionText.text = description
    
    // A playback URL is requested only when no stream is set yet, the event has a recording, and
    // it has ended or paused; PlaybackUrlHandler with 1 is passed as the callback.
    if (viewer.streamUrl == null && event.recording == true && event.isEndOrPause()) {
        viewer.getViewModel().loadWithCallback(PlaybackUrlHandler(viewer, 1))
    }
    
    // 更新购买按钮状态
    val event2 = viewer.getViewModel().spaceStateFlow.value
    if (event2 != null) {
        // Member-paid wins over plain paid, so an event with both flags maps to 2 and one with
        // neither flag maps to 3.
        val state = if (event2.isPaidAndMemberEvent) 2 else if (event2.isPaidEvent) 1 else 3
        // This local binding is the viewer's own binding and shadows the parameter for the rest of
        // the block.
        val binding = viewer.binding
        when (state) {
            1 -> { // Paid event
                binding.primaryButton.visibility = View.GONE
                binding.blockButton.visibility = View.VISIBLE
                
                (viewer.binding as ScreenBaseBinding2).leftLayout.visibility = View.GONE
                (viewer.binding as ScreenBaseBinding2).reportButton.visibility = View.GONE
                
                // Colors only the formatted price inside the pay-price text.
                ViewHelpers.setColorIntSubstring(
                    binding.blockButton,
                    viewer.getString(R.string.pay_price_pattern, AppUtils.formatNumberString(event2.price)),
                    AppUtils.formatNumberString(event2.price),
                    viewer.requireContext().getColor(R.color.blue_70)
                )
            }
            2 -> { // Paid/Member state
                viewer.updateVipButton(event2.openFreeTeviVip())
                binding.leftLayout.visibility = View.VISIBLE
                binding.reportButton.visibility = View.VISIBLE
                
                ViewHelpers.setColorIntSubstring(
                    binding.reportButton,
                    viewer.getString(R.string.pay_price_pattern, AppUtils.formatNumberString(event2.price)),
                    AppUtils.formatNumberString(event2.price),
                    viewer.requireContext().getColor(R.color.primaryColor)
                )
            }
            3 -> { // Free state
                viewer.updateVipButton(event2.openFreeTeviVip())
                (viewer.binding as ScreenBaseBinding2).leftLayout.visibility = View.GONE
                (viewer.binding as ScreenBaseBinding2).reportButton.visibility = View.GONE
            }
        }
    }
}
