/*
 * Empties the bet list, replaces it with a new list and publishes the empty copy.
 */
package app.luckynumber.game

suspend fun LuckyNumberViewModel.clearListChoices() {
    bets.clear()
    bets = ArrayList()
    betListState.emit(bets.toList())
}
