/*
 * Each invoke requests channel analytics for key; LoadSpaceStatsCall runs it inside safeApiCall.
 */
package app.remote.calls

import app.remote.calls.SpaceRepository

class FetchItemCall(
    private val key: String,
    private val repository: SpaceRepository
) {
    suspend operator fun invoke() = repository.api.getChannelAnalytics(key)
}
