/*
 * Fetches the channel's lucky-money games and pushes each running one into the view model's flows.
 * A null response body or a null result list ends the run without emitting.
 */
package app.livestream.reward

import com.drasavio.android.model.ListLuckyMoneyGameResponseModel
import com.drasavio.android.model.LuckyMoneyGameModel
import app.remote.calls.getLuckyMoneyGames

/** Loads the lucky-money games of the channel and publishes every running one. */
class LoadGamesCoroutine(
    private val viewModel: LuckyMoneyViewModel,
    private val aliasName: String,
) {
    suspend fun run() {
        val response = viewModel.repository.getLuckyMoneyGames(aliasName, viewModel.channelId)
        val data = response.data as ListLuckyMoneyGameResponseModel? ?: return
        val result: List<LuckyMoneyGameModel> = data.result ?: return

        // When several games are running, each one overwrites the state flows, so the last running
        // game in the list wins. When none is running, the flows keep their old values.
        for (model in result) {
            if (model.isRunning()) {
                viewModel.rewardingFlow.emit(true)
                viewModel.gameFlow.emit(model)
                // A null rewarded flag counts as false.
                viewModel.rewardedStateFlow.emit(model.rewarded == true)
            }
        }
    }
}
