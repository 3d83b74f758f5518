/*
 * Publishes a possibly null GameInfo to the view model's startGameFlow for collectors.
 */
package app.live

import com.drasavio.socket.model.GameInfo

internal class EmitGameInfoRoutine(
    private val viewModel: LiveViewModel,
    private val gameInfo: GameInfo?
) {
    suspend operator fun invoke() {
        viewModel.startGameFlow.emit(gameInfo)
    }
}
