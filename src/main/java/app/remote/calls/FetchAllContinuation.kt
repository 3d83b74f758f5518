/*
 * Calls the owner API's getViewerCampaigns and returns its result.
 */
package app.remote.calls

class  FetchAllContinuation(private val owner: ProfileFetcher) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val d = owner.api
        return d.getViewerCampaigns()
    }
}
