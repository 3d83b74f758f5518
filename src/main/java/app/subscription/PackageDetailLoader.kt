package app.subscription

import app.actions.pairCall
import kotlinx.coroutines.CoroutineScope

/** Loads one package of the channel for the page's membershipCheckout action when it sent no price. */
class PackageDetailLoader(
    private val viewModel: ModerationViewModel,
    private val packageId: String,
    private val channelSlug: String,
    private val callback: (Any?) -> Any?,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(viewModel.repository.pairCall(packageId, channelSlug).data)
    }
}
