/*
 * Sets the view model's shared purchase-action flag back to false.
 */
package app.actions

class ResetPurchaseFlagCoroutine(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        viewModel._purchaseActionState.emit(false)
    }
}
