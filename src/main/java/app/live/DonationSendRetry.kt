/*
 * Sends a donation to a team in a game in four steps: a donation call through the vote task, a
 * gift request through the purchase manager, an analytics event, and last the package's gift data
 * to the view model.
 */
package app.live

import analytics.AnalyticsTracker
import app.core2.CoroutineBuilders
import app.remote.calls.DonationPkCall
import app.remote.calls.SendGiftRequest
import app.ui.helpers.AppUtils
import com.drasavio.socket.model.GameInfo
import com.drasavio.socket.model.TeamInfo
import com.drasavio.android.model.ProductPackageModel

internal class DonationSendRetry(
    private val viewModel: LiveRoomViewModel,
    private val gameInfo: GameInfo,
    private val teamInfo: TeamInfo,
    private val productPackage: ProductPackageModel?,
    private val quantity: Int,
    private val eventId: Long
) {
    suspend fun run() {
        // With no package the price sent is 0, and a missing game id becomes an empty string.
        CoroutineBuilders.execute(
            viewModel.voteTask,
            DonationPkCall(
                viewModel.voteTask,
                gameInfo.id ?: "",
                teamInfo.id,
                productPackage?.priceInt ?: 0
            )
        )
        CoroutineBuilders.execute(
            viewModel.purchaseManager,
            SendGiftRequest(
                viewModel.purchaseManager,
                quantity,
                // Falls back to the event host when the team has no member id
                teamInfo.memberInfo.getOrNull(0)?.userId?.toLong()
                    ?: AppUtils.toLongOrZero(viewModel.event?.host),
                viewModel.event?.code ?: "",
                viewModel.event?.channel?.id ?: "",
                gameInfo.id ?: ""
            )
        )
        // The last field interpolates a nullable price, so with no package it is the text "null".
        AnalyticsTracker.trackMonetizationEvent(
            "live_donation",
            quantity.toString(),
            "",
            "",
            "",
            "${productPackage?.priceInt}"
        )
        // The team id is written into the package before toGiftData so the gift data carries it;
        // with no package sendGift gets null.
        productPackage?.teamId = teamInfo.id
        viewModel.sendGift(eventId, productPackage?.toGiftData())
    }
}
