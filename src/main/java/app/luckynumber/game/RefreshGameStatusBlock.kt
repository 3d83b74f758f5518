/*
 * Restarts bet loading by delegating it to the view model.
 */
package app.luckynumber.game

class RefreshGameStatusBlock(
    private val viewModel: LuckyNumberViewModel,
) {
    suspend operator fun invoke() {
        viewModel.restartBetLoading()
    }
}
