package app.subscription

import app.remote.calls.EventApi
import app.remote.calls.bodyOrThrow
import kotlinx.coroutines.CoroutineScope
import app.remote.calls.noArgCallB

/** Loads the saved payment methods for the page's myPaymentMethods action; JsBridge launches it. */
class FetchPackagesContinuation(
    private val viewModel: ModerationViewModel,
    private val callback: (List<*>?) -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The callback gets null when the response has no data.
        val response = (viewModel.repository as EventApi).noArgCallB().bodyOrThrow()
        val packages = response.data
        callback(packages)
    }
}
