package app.livestream.reward

/**
 * Only emits the event; no flow state changes here.
 */
suspend fun LuckyMoneyViewModel.luckyGamePlayNow() {
    eventChannel.emit(Event.LUCKY_GAME_PLAY_NOW)
}
