package app.contest

import kotlinx.coroutines.CoroutineScope

/** The creator detail screen's confirmed start: the dialog's positive click is the confirmation. */
class StartContestAction(
    private val viewModel: ContestCreatorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startContestAction2(viewModel, true)
}
