package app.remote.calls

/** The viewer campaigns of the user, the first-star-purchase bonus among them. */
class FetchProfileLambda(private val fetcher: ProfileFetcher, completion: Any? = null) {
    suspend operator fun invoke() = fetcher.api.getViewerCampaigns()
}
