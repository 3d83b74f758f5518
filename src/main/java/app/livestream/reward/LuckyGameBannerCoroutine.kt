/*
 * Emits the LUCKY_GAME_BANNER event through the view model's event channel.
 */
package app.livestream.reward

suspend fun LuckyMoneyViewModel.luckyGameBanner() {
    eventChannel3.emit(LuckyMoneyEvent.LUCKY_GAME_BANNER)
}
