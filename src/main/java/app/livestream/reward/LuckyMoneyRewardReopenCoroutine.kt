/*
 * Emits the LUCKY_MONEY_REWARD_RE_OPEN event through the view model's event channel.
 */
package app.livestream.reward

suspend fun LuckyMoneyViewModel.luckyMoneyRewardReopen() {
    eventChannel3.emit(LuckyMoneyEvent.LUCKY_MONEY_REWARD_RE_OPEN)
}
