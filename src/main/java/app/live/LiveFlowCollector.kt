/*
 * Transforms each upstream value and passes the result on to [downstream], with the transformation
 * fixed by [mode].
 */
package app.live

import app.base.BaseViewModel
import com.drasavio.android.R
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.flow.FlowCollector

/** Maps live view model state for the downstream collector; [mode] picks the mapping. */
class LiveFlowCollector(
    val downstream: FlowCollector<Any?>,
    val owner: LiveRoomViewModel,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A null event forwards null rather than false; otherwise the result is true only
                // when the event flags the buy event and the owner already holds a buy-event
                // product.
                val out: Any? = (value as EventModel?)?.let { it.isShowBuyEvent && owner.buyEventProduct != null }
                downstream.emit(out)
            }
            else -> {
                val space = value as SpaceModel?
                var text: String? = null
                val donation = space?.donation
                if (donation != null) {
                    // Only the exact text "Donate" is replaced by the localized label, so any
                    // other button text is forwarded as it is; a space without a donation forwards
                    // null.
                    text = if (donation.buttonText == "Donate") {
                        BaseViewModel.getLocalizedString(R.string.label_donate)
                    } else donation.buttonText
                }
                downstream.emit(text)
            }
        }
    }
}
