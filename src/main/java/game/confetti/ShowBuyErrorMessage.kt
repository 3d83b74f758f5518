/*
 * Emits the model's message to errorMessageFlow, skipping null models and messages.
 */
package game.confetti

import com.drasavio.android.model.BuyItemErrorModel

suspend fun showBuyErrorMessage(event: BuyItemErrorModel?, viewModel: GameConfettiViewModel) {
    event?.message?.let { viewModel.errorMessageFlow.emit(it) }
}
