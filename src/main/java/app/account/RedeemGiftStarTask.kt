/*
 * Redeems a gift code through the API and branches on the type of the redeemed star.
 */
package app.account

import app.remote.calls.redeemGiftCode
import app.ui.helpers.AppUtils

suspend fun AccountViewModel.redeemGiftStar(
    giftCode: String,
    onVipPassRedeemed: () -> Unit,
    onRedeemDone: () -> Unit
) {
    val resp = apiService.redeemGiftCode(giftCode).data

    // A "vip_pass" type caches the returned name as the channel name. Any other type, including a
    // null response, caches the formatted star quality and refreshes the channel.
    if (resp?.redeemStar?.type == "vip_pass") {
        cachedChannelName = resp?.redeemStar?.data?.name
        onVipPassRedeemed()
    } else {
        cachedUserName = resp?.redeemStar?.data?.starQuality?.let {
            AppUtils.formatGroupedNumber(it)
        }
        refreshChannel()
        onRedeemDone()
    }
}
