/*
 * Fetches the identification status through the push-token repository's API.
 */
package app.remote.calls

suspend fun getIdentificationStatus(
    repo: PushTokenRepository
) = repo.api.getIdentificationStatus()
