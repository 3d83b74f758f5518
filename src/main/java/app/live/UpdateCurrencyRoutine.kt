/*
 * Resets the channel avatar and five feature flags, then builds a price label from the view
 * model's currency.
 */
package app.live

import app.prefs.SharedPrefsStore
import app.ui.helpers.AppUtils

internal class UpdateCurrencyRoutine(private val viewModel: LiveViewModel) {
    suspend operator fun invoke() {
        viewModel.channelAvatarFlow.emit(SharedPrefsStore.getCurrentChannelAvatar())
        viewModel.adsEnabledFlow.emit(false)
        viewModel.vipFlagFlow.emit(false)
        viewModel.notifyFlow.emit(false)
        viewModel.rewardFlow.emit(false)
        viewModel.giftFlow.emit(false)

        val currency = viewModel.currency
        val price = currency?.minValue?.toDoubleOrNull()
        // An unparseable or absent minValue falls back to 0, so "abc" gives "0" before the symbol.
        val formattedPrice = price?.let { AppUtils.formatGroupedNumber(it) } ?: 0
        val symbol = currency?.id

        viewModel.priceTextFlow.emit("$formattedPrice $symbol")
    }
}
