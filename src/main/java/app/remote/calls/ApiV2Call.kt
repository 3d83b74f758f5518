/*
 * Forwards the stored id and a fixed "v2" argument to getMySubscriptionsByChannelId on the
 * repository's api.
 */
package app.remote.calls

class ApiV2Call(private val id: String, private val channelRepository: SpaceRepository) {
  suspend operator fun invoke() = channelRepository.api.getMySubscriptionsByChannelId(id, "v2")
}
