package app.action

import app.remote.calls.getGameBalance
import app.remote.calls.transferToMyGame
import kotlinx.coroutines.launch

// The game sheet's check-balance and transfer options (GameEventHandler kind 10): the server call
// for the game, then the screen's follow-up, which loads the game's state again.

/** Asks for the balance of game [gameId], then runs [callback]. */
fun GameSdkViewModel.onGetBalance(gameId: String, callback: () -> Unit) =
    createViewModelScope(false).launch {
        channelTask.getGameBalance(gameId)
        callback()
    }

/** Moves game [gameId] to the user's games, then runs [callback]. */
fun GameSdkViewModel.onTransferToMyGame(gameId: String, callback: () -> Unit) =
    createViewModelScope(false).launch {
        channelTask.transferToMyGame(gameId)
        callback()
    }

fun MiniGameFragment.onBalanceChecked() = getViewModel().refresh()

fun MiniGameFragment.onTransferredToMyGame() = getViewModel().refresh()
