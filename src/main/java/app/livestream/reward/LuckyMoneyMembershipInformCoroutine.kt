/*
 * Emits the LUCKY_MONEY_MEMBERSHIP_INFORM event through the view model's event channel.
 */
package app.livestream.reward

suspend fun LuckyMoneyViewModel.luckyMoneyMembershipInform() {
    eventChannel3.emit(LuckyMoneyEvent.LUCKY_MONEY_MEMBERSHIP_INFORM)
}
