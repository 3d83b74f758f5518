package app.event.jobs

import analytics.AnalyticsTracker
import app.ui.helpers.toLongOrZero
import com.drasavio.android.model.ProductPackageModel
import app.live.LiveRoomViewModel

class GiftSendJob(
    private val viewModel: LiveRoomViewModel,
    private val giftId: Int,
    private val hostId: Long?,
    private val amount: Long,
    private val productPackage: ProductPackageModel?
) {
    suspend fun run() {
        val pm = viewModel.purchaseManager
        pm.sendGift(
            uniqueId = giftId,
            receiverId = hostId ?: viewModel.event?.host.toLongOrZero(),
            eventCode = viewModel.event?.code ?: "",
            serviceId = viewModel.event?.channel?.id ?: ""
        )
        // Tracked once sendGift has returned, whatever its outcome, with the gift id as the
        // product and amount as the price.
        AnalyticsTracker.trackMonetizationEvent(
            purpose = "gift",
            products =  giftId.toString(),
            totalPrice = amount.toString(),
        )
        viewModel.sendGift(amount, productPackage?.toGiftData())
    }
}
