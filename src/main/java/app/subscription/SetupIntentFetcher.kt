/*
 * Requests a payment setup intent through refreshTokenSuspend on the repository cast to EventApi.
 * The body is unwrapped with bodyOrThrow, and its data, possibly null, goes to onSetupIntentReady.
 */
package app.subscription

import app.remote.calls.EventApi
import app.remote.calls.bodyOrThrow
import kotlinx.coroutines.CoroutineScope
import app.remote.calls.refreshTokenSuspend
import unnamed.SetupIntentModel

/** Creates a payment setup intent for the page's createMyPaymentMethod action. */
class SetupIntentFetcher(
    private val viewModel: ModerationViewModel,
    private val onSetupIntentReady: (SetupIntentModel?) -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If bodyOrThrow throws, the callback below is never reached.
        val response = refreshTokenSuspend(viewModel.repository as EventApi).bodyOrThrow()
        val setupData = response.data
        onSetupIntentReady(setupData)
    }
}
