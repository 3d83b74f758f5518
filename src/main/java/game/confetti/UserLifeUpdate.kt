/*
 * Emits the user's life value as text to the round label; a missing value is shown as "--".
 */
package game.confetti

import com.drasavio.socket.model.SocketGameMessageModel

class UserLifeUpdate(
    private val model: SocketGameMessageModel,
    private val viewModel: GameConfettiViewModel,
) {
    suspend operator fun invoke() {
        viewModel.roundLabelState.emit((model.userLifeValue() ?: "--").toString())
    }
}
