package app.feed7

/**
 * Emits true to refreshEvents (the home tab was tapped again); suspends if the flow cannot take it yet.
 */
internal suspend fun EmitTrueCoroutine(viewModel: PostFeedViewModel) {
    viewModel.refreshEvents.emit(true)
}
