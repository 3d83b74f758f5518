/*
 * Requests the sub-members matching the query and emits the resulting list to subscribersFlow.
 */
package app.membership

import kotlinx.coroutines.CoroutineScope
import app.remote.calls.getSubMembers

class LoadSubMembersJob(
    private val viewModel: SubscriptionViewModel,
    private val query: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null query is sent as an empty string.
        val response = viewModel.repository.getSubMembers(query = query.orEmpty())
        // Null response data is emitted as an empty list.
        val result = response.data ?: emptyList()
        viewModel.subscribersFlow.emit(result)
    }
}
