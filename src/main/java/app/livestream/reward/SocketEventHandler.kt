package app.livestream.reward

import com.drasavio.socket.model.GameModel
import com.drasavio.socket.model.SocketLuckyMoneyMessageModel
import com.drasavio.socket.model.SocketResponseModel

/**
 * Socket callback of the lucky-money view model. Modes 0 and 1 handle the
 * interactive center game list; any other mode handles lucky-money messages
 * and reacts to those of type "reward".
 */
class SocketEventHandler(
    val viewModel: LuckyMoneyViewModel,
    val mode: Int,
) : (SocketResponseModel<*>) -> Unit {

    override fun invoke(model: SocketResponseModel<*>) {
        when (mode) {
            // Both the event subscription and the load ack carry a game list, so modes 0 and 1 are
            // handled alike.
            0 -> viewModel.handleInteractiveGames(model)

            1 -> viewModel.handleInteractiveGames(model)

            else -> {
                // Any mode other than 0 or 1 is read as a lucky-money message; a null payload is
                // ignored.
                val data = model.data as SocketLuckyMoneyMessageModel?
                if (data != null) {
                    val gameModel: GameModel? = data.gameModel
                    // Only "reward" messages start work; every other type is dropped.
                    if (gameModel?.type == "reward") {
                        viewModel.launchInLifecycleScope(viewModel) { viewModel.luckyMoneyReward(data) }
                    }
                }
            }
        }
    }
}
