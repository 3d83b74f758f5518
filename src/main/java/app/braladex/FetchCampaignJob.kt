package app.braladex

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the viewer's star-shop campaign, keeps its id as the view model's campaign (lastSearch, which
 * the package list is asked with and the purchase update sends) and hands it to [callback]
 * ("DEFAULT" when none is running); a failed call reaches the callback through the scope's error
 * handler instead.
 */
class FetchCampaignJob(
    private val viewModel: BralaDexViewModel,
    private val callback: Function1<Any?, Any?>,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val campaign = viewModel.fetchCampaigns().data?.results?.getOrNull(0)
        viewModel.lastSearch = campaign?.id.orEmpty()
        callback(campaign?.id ?: "DEFAULT")
    }
}
