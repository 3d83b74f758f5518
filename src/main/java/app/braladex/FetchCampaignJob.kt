package app.braladex

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the viewer's star-shop campaign and hands its id to [callback] ("DEFAULT" when none is
 * running); a failed call reaches the callback through the scope's error handler instead.
 */
class FetchCampaignJob(
    private val viewModel: BralaDexViewModel,
    private val callback: Function1<Any?, Any?>,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val campaign = viewModel.fetchCampaigns().data?.results?.getOrNull(0)
        callback(campaign?.id ?: "DEFAULT")
    }
}
