/*
 * Publishes an end-game message's total player count to the round counter, using 0 when it is
 * missing.
 */
package game.confetti

import com.drasavio.socket.model.GameEndGameModel

class TotalPlayerUpdate(
    private val viewModel: GameConfettiViewModel,
    private val model: GameEndGameModel,
) {
    suspend operator fun invoke() {
        viewModel.roundCounter.emit(model.totalPlayer ?: 0)
    }
}
