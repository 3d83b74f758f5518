package app.livestream.reward

/**
 * Only emits the event; no flow state changes here.
 */
suspend fun LuckyMoneyViewModel.luckyMoneyRewardReopen() {
    eventChannel.emit(Event.LUCKY_MONEY_REWARD_RE_OPEN)
}
