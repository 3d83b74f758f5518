/*
 * Invoke fetches the direct donation config for key through service.api.
 */
package app.remote.calls

class FetchByKeyAction(private val service: SpaceRepository,private val key: String) {
    suspend operator fun invoke() = service.api.getDirectDonationConfig(key)
}
