/*
 * Invoke fetches the channel feature toggles for key through service.api.
 */
package app.remote.calls

class FetchSummaryAction(private val service: SpaceRepository,private val key: String) {
    suspend operator fun invoke() = service.api.getChannelFeatureToggles(key)
}
