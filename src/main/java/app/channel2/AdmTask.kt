package app.channel2

import kotlinx.coroutines.CoroutineScope

/**
 * Setup task of the membership template (type 1) that templateSetupJob launches: creates the
 * channel's VIP tier at 1 USD, the price the membership card offers.
 */
class AdmTask(private val viewModel: SpaceEditViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.createVipTier()
}
