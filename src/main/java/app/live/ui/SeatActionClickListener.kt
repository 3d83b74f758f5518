/*
 * Handles the three action taps of the seat dialog, choosing a view model call by the action code
 * SeatInfoDialogFragment passes in. All work runs on the fragment through apply: it reads the
 * fragment's seat data, flags and callbacks, and it dismisses the fragment unless a toast blocks
 * the action.
 */
package app.live.ui

import android.view.View
import app.ui.binding.SeatItemBinding
import app.ui.helpers.showToast
import app.ui.helpers.toBooleanOrFalse
import app.ui.helpers.toLongOrZero

class SeatActionClickListener(
    private val fragment: SeatInfoDialogFragment,
    private val binding: SeatItemBinding,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.apply {
            when(action){
                0 -> {
                    // audio toggle
                    requireViewModel().setPublisherState(binding.seatInfo?.uid.toLongOrZero(), !binding.seatInfo?.audio.toBooleanOrFalse())
                    onAudioToggled?.invoke()
                    dismissAllowingStateLoss()
                }
                1 -> {
                    // A null pkGameExists counts as no game, so the spotlight toggle still runs.
                    // Only true blocks it, with a toast, and leaves the dialog open.
                    if (pkGameExists != true) {
                        // spotlight toggle
                        requireViewModel().setSpotlight(binding.seatInfo?.uid.toLongOrZero(), !binding.seatInfo?.spotlight.toBooleanOrFalse())
                        onSpotlightToggled?.invoke()
                        dismissAllowingStateLoss()
                    } else showToast("Please exit this game to control", 0)
                }
                else -> {
                    // Any code other than 0 or 1 lands here. During a pk game, a seat that is not
                    // inPk is added to the spotlight under teamId, or under an empty team if
                    // teamId is null.
                    if (pkGameExists == true) {
                        if (inPk == true)  {
                            showToast("Please exit this game to control", 0)
                        } else {
                            requireViewModel().addSpotlightAsPublisher(teamId.orEmpty(), binding.seatInfo?.uid.toLongOrZero())
                            onUidSelected?.invoke(binding.seatInfo?.uid.toLongOrZero())
                            dismissAllowingStateLoss()
                        }
                    } else {
                        requireViewModel().sendByeToPublisher(binding.seatInfo?.uid.toLongOrZero())
                        onUidSelected?.invoke(binding.seatInfo?.uid.toLongOrZero())
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
}
