package app.channel2

import kotlinx.coroutines.CoroutineScope

/**
 * Setup task of template type 3 that templateSetupJob launches. This version builds template
 * cards of types 1 (membership) and 2 (donation) only (CompleteTemplateSetup), so no type 3 card is
 * ever selected and there is nothing for this task to set up.
 */
class BuilderAppender(private val viewModel: SpaceEditViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
