/*
 * Fetches the current results for the selected game type with an empty date and routes them by
 * region: non-Vietnam results go to the game data state, and Vietnam results for the last queried
 * city go to the balance state.
 */
package app.luckynumber.game

class FetchGameResultsBlock(
    private val viewModel: LuckyNumberViewModel,
) {
    suspend operator fun invoke() {
        val typeId = viewModel.selectedGameType?.typeId ?: ""
        if (viewModel.gameRegion != GameRegion.VIETNAM) {
            val results = viewModel.repository.api.getLuckyDrawPhilResults(typeId, "")
            if (results.success == true) {
                viewModel.gameDataState.emit(results.data ?: emptyList())
            }
        } else {
            val results = viewModel.repository.api.getLuckyDrawResult(
                typeId,
                cityId = viewModel.lastQuery,
                "",
            )
            if (results.success == true) {
                viewModel.balanceState.emit(results.data)
            }
        }
    }
}
