package app.feed7

import kotlinx.coroutines.CoroutineScope

/**
 * Emits true to refreshEvents (the home tab was tapped again); suspends if the flow cannot take it yet.
 */
internal suspend fun EmitTrueCoroutine(viewModel: PostFeedViewModel) {
    viewModel.refreshEvents.emit(true)
}

/** The emit as the block that NavigationTabListener launches. */
class EmitTrueCoroutine(private val viewModel: PostFeedViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = EmitTrueCoroutine(viewModel)
}
