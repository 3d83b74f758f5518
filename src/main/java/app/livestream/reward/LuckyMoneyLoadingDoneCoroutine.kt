/*
 * Hides the lucky money view, then emits the LUCKY_MONEY_DONE event.
 */
package app.livestream.reward

suspend fun LuckyMoneyViewModel.luckyMoneyLoadingDone() {
    visibleFlow.value = false
    eventChannel3.emit(LuckyMoneyEvent.LUCKY_MONEY_DONE)
}
