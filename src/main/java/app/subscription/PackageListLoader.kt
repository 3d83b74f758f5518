/*
 * Runs as a suspend block launched on a scope: one string-request call by the channel slug, whose
 * page results go to the callback.
 */
package app.subscription

import app.remote.calls.EventApi
import app.remote.calls.bodyOrThrow
import app.remote.calls.stringRequestCall
import kotlinx.coroutines.CoroutineScope

/** Loads the channel's membership packages for the page's membershipPackages action. */
class PackageListLoader(
    private val viewModel: ModerationViewModel,
    private val channelSlug: String,
    private val callback: (List<*>?) -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A body without data gives the callback null, not an empty list.
        callback((viewModel.repository as EventApi).stringRequestCall(channelSlug).bodyOrThrow().data?.results)
    }
}
