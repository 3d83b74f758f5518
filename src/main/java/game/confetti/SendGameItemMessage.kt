/*
 * Buys a game item for the current round. It first checks the item price against the balance. It
 * then sends an item message over the socket and calls the buy endpoint with the question's ghId,
 * passing the result to BuySuccessAction.
 */
package game.confetti

import app.livestream.reward.GameMessageCallback
import app.channel4.ResponseJsonLambda
import com.drasavio.socket.model.GameDataModel
import com.drasavio.socket.model.GameEmitModel

class SendGameItemMessage(
    private val viewModel: GameConfettiViewModel,
    private val itemId: String,
) {
    suspend operator fun invoke() {
        val question = viewModel.questionState.value
        // Missing prices and balances both count as 0.0. For example, a price of 50 against a
        // balance of 30 takes the short-funds branch, while equal amounts go on.
        val currentGold = viewModel.priceGoldHand?.prize ?: 0.0
        val availableGold = viewModel.score.balanceState.value?.amount ?: 0.0
        // Not enough balance to buy the item
        if (currentGold > availableGold) {
            // The state is reloaded and the screen gets event 2 before returning, so nothing is
            // sent when funds are short.
            viewModel.loadGameState()
            viewModel.onRoundChanged(2)
            return
        }
        // Without a question or its ghId there is no round or request key, so nothing is sent or
        // bought.
        if (question == null) return
        val httpMessage = question.ghId ?: return
        val data = GameDataModel(
            gameId = viewModel.gameId,
            itemId = itemId,
            roundId = question.currentRound,
        )
        // If there is no socket client, the socket message is skipped, but the HTTP purchase below
        // still runs.
        viewModel.socketManager.socketClient?.sendMessage(
            "game_message",
            data.gameId,
            GameEmitModel(typeMsg = "item", data = data).toJson(),
            GameMessageCallback(5, ResponseJsonLambda(26)),
        )
        val result = viewModel.gameRepository.buyItem(httpMessage)
        result.suspendBody(BuySuccessAction(viewModel))
    }
}
