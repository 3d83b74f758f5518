/*
 * Runs a no-argument billing call through the purchase manager, then invokes onComplete once that
 * call returns without throwing.
 */
package game.confetti

import app.core2.CoroutineBuilders.Companion.apiCall
import app.remote.calls.NoArgBillingCall

internal class RunAndNotify(
    private val viewModel: GameConfettiViewModel,
    private val onComplete: () -> Unit,
) {
    suspend operator fun invoke() {
        viewModel.purchaseManager.run {
            apiCall(NoArgBillingCall(this))
            onComplete()
        }
    }
}
