/*
 * Refreshes the balance by calling the view model's fetchTvsBalance.
 */
package game.confetti

internal class ReloadPurchases(private val viewModel: GameConfettiViewModel) {
    suspend operator fun invoke() {
        viewModel.fetchTvsBalance()
    }
}
