/*
 * Fetches the user's memberships for an event code through the repository cast to EventApi, then
 * passes the results list to callback.
 */
package app.subscription

import app.remote.calls.EventApi
import app.remote.calls.bodyOrThrow
import kotlinx.coroutines.CoroutineScope
import app.remote.calls.getSubMembers

/** Loads the user's memberships of the channel for the page's membershipMySubscriptions action. */
class FetchResultsContinuation(
    private val viewModel: ModerationViewModel,
    private val eventCode: String,
    private val callback: (List<*>?) -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = (viewModel.repository as EventApi).getSubMembers(eventCode)
        // This is null when the response has no data or no results, so the callback gets null
        // rather than an empty list.
        val data = response.data?.results
        callback(data)
    }
}
