package profile

import app.channel2.SpaceEditViewModel
import app.channel2.templateSetupJob
import kotlinx.coroutines.CoroutineScope

/** The template prompt's confirm: sets up the chosen templates, then runs [onComplete]. */
class BadgeRefreshTask(
    private val viewModel: SpaceEditViewModel,
    private val onComplete: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = templateSetupJob(scope, viewModel, onComplete)
}
