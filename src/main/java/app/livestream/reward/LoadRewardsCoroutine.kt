/*
 * Fetches the reward list for the game named in the view model's current reward message, from the
 * game domain that the socket config set. It returns before any request unless gameDomain is
 * non-null and rewardModelFlow holds a message.
 */
package app.livestream.reward

import com.drasavio.android.model.LuckyMoneyGameModel
import com.drasavio.android.model.LuckyMoneyGameRewardModel
import com.drasavio.android.model.UserDefaultModel
import com.drasavio.socket.model.SocketLuckyMoneyMessageModel

/**
 * Loads the rewards of the current lucky-money game and publishes them as a
 * [UserDefaultModel] list, giving each entry its 1-based index, name, amount
 * and the game's upper-cased reward currency.
 */
class LoadRewardsCoroutine(private val viewModel: LuckyMoneyViewModel) {
    suspend fun run() {
        val gameServer = viewModel.gameDomain
        // An empty domain falls back to the fixed host, while a null domain stays null and ends
        // the run.
        val serverUrl = if (gameServer?.isEmpty() == true) "https://games.example/" else gameServer
        if (serverUrl == null) return

        val rewardModel: SocketLuckyMoneyMessageModel? = viewModel.rewardModelFlowReadOnly.value
        if (rewardModel == null) return

        val actionUrl = "$serverUrl/api/v1/games/${rewardModel.gameModel?.gameId}/rewards/"
        val rewardsResponse = app.core2.CoroutineBuilders.execute(viewModel.repository, suspend { viewModel.repository.api.getLuckyMoneyRewardByUrl(actionUrl) })

        val currentGame: LuckyMoneyGameModel? = viewModel.gameFlowReadOnly.value
        // The currency comes from the game in gameFlow, not from the reward message, and a missing
        // currency becomes an empty string.
        val currency = (currentGame?.rewardCurrency ?: "").uppercase()
        val response = rewardsResponse.data as LuckyMoneyGameRewardModel?
        val data = response?.rewards

        // An empty list is emitted even when the response has no rewards, which clears any list
        // shown before. The reward models are changed in place rather than copied.
        val defaultList = mutableListOf<UserDefaultModel>()
        data?.forEachIndexed { i, model ->
            model.index = i + 1
            model.name = model.displayName ?: ""
            model.amount = model.rewardAmount ?: 0L
            model.indexString = (i + 1).toString()
            model.currency = currency
            defaultList.add(model)
        }
        viewModel.luckyMoneyFlow.emit(defaultList)
    }
}
