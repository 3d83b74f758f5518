/*
 * A deferred suspend call that returns the user's extend shortcuts from repo's api.
 */
package app.remote.calls

class FetchSettingsRequest(private val repo: PushTokenRepository) : suspend () -> Any? {

    override suspend fun invoke() = repo.api.getUserExtendShortcuts()
}
