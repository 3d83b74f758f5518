/*
 * Loads version-two channel subscription packages for an id from the repository's localSource, not
 * its api.
 */
package app.remote.calls

internal class RemoveEntryLambda(
    private val id: String,
    private val repository: SpaceRepository
) {
    suspend operator fun invoke() = repository.localSource.getChannelSubscriptionPackagesV2(id)
}
