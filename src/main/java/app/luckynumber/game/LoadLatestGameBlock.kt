/*
 * Loads the first game type and finds its first city whose region is "bac", then stores that city
 * as the last query and emits its latest game, which the countdown and the Vietnam result fetches
 * read.
 */
package app.luckynumber.game

class LoadLatestGameBlock(
    private val viewModel: LuckyNumberViewModel,
) {
    suspend operator fun invoke() {
        val gameList = viewModel.repository.api.listLuckyDrawGameTypes(30, 0).data
        viewModel.gameTypesState.value = gameList?.results.orEmpty()
        viewModel.selectedGameType = gameList?.results?.firstOrNull()
        viewModel.selectedGameType?.typeId?.let { typeId ->
            val gameCities = viewModel.repository.api.listLuckyDrawGameCities(30, 0, typeId).data
            // The first city of the northern region is used for the latest game.
            val cityId = gameCities?.results?.firstOrNull { it.region == "bac" }?.cityId
            if (cityId != null) {
                viewModel.lastQuery = cityId
                val result = viewModel.repository.api.getLatestLuckyNumberGame(typeId, cityId)
                viewModel.latestGameState.emit(result.data)
                viewModel.fetchBetChoices()
            }
        }
        // Polling starts and the reloads run even when no type or matching city was found.
        viewModel.startPolling()
        viewModel.fetchBalance()
        viewModel.fetchLatestGame()
        viewModel.restartBetLoading()
    }
}
