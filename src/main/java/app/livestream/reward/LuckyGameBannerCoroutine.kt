package app.livestream.reward

/**
 * Only emits the event; no flow state changes here.
 */
suspend fun LuckyMoneyViewModel.luckyGameBanner() {
    eventChannel.emit(Event.LUCKY_GAME_BANNER)
}
