/*
 * Forwards a leaderboard message's data to the view model's pending message flow unchanged.
 */
package game.confetti

import com.drasavio.socket.model.GameLeaderboardModel

class LeaderboardUpdate(
    private val viewModel: GameConfettiViewModel,
    private val model: GameLeaderboardModel,
) {
    suspend operator fun invoke() {
        viewModel.pendingMessages.emit(model.data)
    }
}
