package app.minigame2

import app.callbacks.ActionInvoker
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the purchase update as a coroutine block. modalTertiaryAction runs once the response
 * arrives; the response itself is not read.
 */
class SubmitRequestCoroutine(private val viewModel: MiniGameViewModel2, private val requestCode : String , private val modalTertiaryAction: ActionInvoker) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apply {
            repository.updatePurchase(requestCode, gameType).suspendBody { modalTertiaryAction() }
        }
    }
}
