/*
 * Passes withSession a dispatcher holding the view model, game id and game data.
 */
package app.minigame2

import app.contest.CallbackDispatcher

suspend fun updateGameSuspend(viewModel: MiniGameViewModel2, gameId: String, gameData: String) {
    viewModel.sessionStore.withSession(CallbackDispatcher(viewModel, 29, gameId, gameData))
}
