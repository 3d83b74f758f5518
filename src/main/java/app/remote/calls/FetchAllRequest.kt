/*
 * A deferred suspend call to the passcode recovery endpoint on repo's api.
 */
package app.remote.calls

class FetchAllRequest(private val repo: DownloadTask, completion: Any? = null) : suspend () -> Any? {

    override suspend fun invoke() = repo.api.recoverPasscode()
}
