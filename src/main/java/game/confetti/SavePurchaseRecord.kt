/*
 * Stores a key and value in the view model's session store through an ActionDispatcher update.
 */
package game.confetti

import app.post3.ActionDispatcher

internal class SavePurchaseRecord(
    private val viewModel: GameConfettiViewModel,
    private val key: String,
    private val value: String,
) {
    suspend operator fun invoke() {
        viewModel.sessionStore.update(ActionDispatcher(viewModel, key, value))
    }
}
