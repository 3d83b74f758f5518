/*
 * Refreshes only the balance, by calling the view model's fetchBalance.
 */
package app.luckynumber.game

class RefreshGameDataOnceBlock(
    private val viewModel: LuckyNumberViewModel,
) {
    suspend operator fun invoke() {
        viewModel.fetchBalance()
    }
}
