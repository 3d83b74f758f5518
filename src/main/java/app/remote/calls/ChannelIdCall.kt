/*
 * Reads subscription packages for the stored id from the repository's local source rather than its
 * api.
 */
package app.remote.calls

class ChannelIdCall(private val id: String, private val channelRepository: SpaceRepository) {
  suspend operator fun invoke() = channelRepository.localSource.getChannelSubscriptionPackagesV2(id)
}
