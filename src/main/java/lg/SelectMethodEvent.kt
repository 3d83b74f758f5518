package lg

import com.drasavio.android.model.PayoutConfigDetailModel

/** Posted on the payout view model's events when a saved payout method is tapped in the list. */
data class SelectMethodEvent(val method: PayoutConfigDetailModel)
