/*
 * Shows a socket message's reward value as text in the time state; messages without one are
 * ignored.
 */
package game.confetti

import com.drasavio.socket.model.SocketGameMessageModel

class RewardDisplayUpdate(
    private val model: SocketGameMessageModel,
    private val viewModel: GameConfettiViewModel,
) {
    suspend operator fun invoke() {
        model.rewardDisplay()?.let { viewModel.timeState.emit(it.toString()) }
    }
}
