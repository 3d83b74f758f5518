/*
 * Sends a gift to the host, records a monetization event and then passes the amount and package to
 * the view model.
 */
package app.event.jobs

import analytics.AnalyticsTracker
import app.ui.helpers.toLongOrZero
import com.drasavio.android.model.ProductPackageModel
import app.live.LiveRoomViewModel
import app.remote.calls.sendGiftLambda

class GiftSendJob(
    private val viewModel: LiveRoomViewModel,
    private val giftId: Int,
    private val hostId: Long?,
    private val amount: Long,
    private val productPackage: ProductPackageModel?
) {
    suspend fun run() {
        val pm = viewModel.purchaseManager
        sendGiftLambda(
            pm,
            giftId,
            hostId ?: viewModel.event?.host.toLongOrZero(),
            viewModel.event?.code ?: "",
            viewModel.event?.channel?.id ?: ""
        )
        // Tracked once sendGiftLambda has returned, whatever its outcome, with the gift id as the
        // product and amount as the price.
        AnalyticsTracker.trackMonetizationEvent(
            type = "gift",
            item_id = giftId.toString(),
            price = amount.toString(),
            starAmount = amount.toString(),
        )
        // A null productPackage passes null gift data.
        viewModel.sendGift(amount, productPackage?.toGiftData())
    }
}
