/*
 * Emits the LUCKY_MONEY_OPEN event through the view model's event channel.
 */
package app.livestream.reward

suspend fun LuckyMoneyViewModel.luckyMoneyOpen() {
    eventChannel3.emit(LuckyMoneyEvent.LUCKY_MONEY_OPEN)
}
