package app.livestream.reward

/**
 * Only emits the event; no flow state changes here.
 */
suspend fun LuckyMoneyViewModel.luckyMoneyDoneReopen() {
    eventChannel.emit(Event.LUCKY_MONEY_DONE_REOPEN)
}
