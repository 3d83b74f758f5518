/*
 * Delegates the bet reload to the view model's loadBets.
 */
package app.luckynumber.game

class RefreshGameDataBlock(
    private val viewModel: LuckyNumberViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loadBets()
    }
}
