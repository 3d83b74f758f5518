/*
 * Loads up to 30 game types from offset 0 and selects the first, then emits that type's latest
 * game data as bet choices and triggers the balance, latest-game and bet reloads; with no types,
 * no choices are loaded, but the reloads still run.
 */
package app.luckynumber.game

class LoadGameListBlock(
    private val viewModel: LuckyNumberViewModel,
) {
    suspend operator fun invoke() {
        val gameList = viewModel.repository.api.getLuckyDrawPhilGameTypes(30, 0).data
        viewModel.gameTypesState.value = gameList?.results.orEmpty()
        viewModel.selectedGameType = gameList?.results?.firstOrNull()
        viewModel.selectedGameType?.typeId?.let {
            val choices = viewModel.repository.api.getLatestLuckyDrawPhilGame(it).data
            viewModel.betChoicesState.emit(choices ?: emptyList())
            viewModel.fetchBetChoices()
        }
        viewModel.fetchBalance()
        viewModel.fetchLatestGame()
        viewModel.restartBetLoading()
    }
}
