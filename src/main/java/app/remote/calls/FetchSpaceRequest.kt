/*
 * Calls getChannelAnalytics with the held space id when invoked, returning its result.
 */
package app.remote.calls

class FetchSpaceRequest(
    private val spaceId: String,
    private val repository: SpaceRepository
) {
    suspend operator fun invoke() =
        repository.api.getChannelAnalytics(spaceId)
}
