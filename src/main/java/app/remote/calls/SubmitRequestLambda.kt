/*
 * Deletes the given device token through the push-token repository's API.
 */
package app.remote.calls

internal class SubmitRequestLambda(
    private val token: String,
    private val repository: PushTokenRepository
) {
    suspend operator fun invoke() = repository.api.deleteDeviceToken(token)
}
