/*
 * Emits a purchase error's message to the view model's error flow; a null model or message emits
 * nothing.
 */
package game.confetti

import com.drasavio.android.model.BuyItemErrorModel

class BuyItemErrorHandler(
    private val model: BuyItemErrorModel?,
    private val viewModel: GameConfettiViewModel,
) {
    suspend operator fun invoke() {
        model?.message?.let { viewModel.errorMessageFlow.emit(it) }
    }
}
