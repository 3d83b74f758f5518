/*
 * Emits the LUCKY_MONEY_DONE_REOPEN event through the view model's event channel.
 */
package app.livestream.reward

suspend fun LuckyMoneyViewModel.luckyMoneyDoneReopen() {
    eventChannel3.emit(LuckyMoneyEvent.LUCKY_MONEY_DONE_REOPEN)
}
