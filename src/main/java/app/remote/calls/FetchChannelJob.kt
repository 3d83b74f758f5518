/*
 * Invoking it returns the holder api's getDirectDonationConfig result for key.
 */
package app.remote.calls

internal class FetchChannelJob(private val key: String, private val holder: SpaceRepository) {
    suspend operator fun invoke() = holder.api.getDirectDonationConfig(key)
}
