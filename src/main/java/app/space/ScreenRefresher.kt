package app.space

import kotlinx.coroutines.CoroutineScope

/**
 * Re-fetches the space without any follow-up action.
 */
class ScreenRefresher(private val viewModel: SpaceViewModel, completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    // SpaceBannerHandler launches it as a block, with a null completion.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.fetchSpaceAndRun {}
    }
}
