/*
 * Emits a socket message's rank to the ranking state, skipping messages that have no rank.
 */
package game.confetti

import com.drasavio.socket.model.SocketGameMessageModel

class UserRankingUpdate(
    private val model: SocketGameMessageModel,
    private val viewModel: GameConfettiViewModel,
) {
    suspend operator fun invoke() {
        model.rank()?.let { viewModel.rankingState.emit(it) }
    }
}
