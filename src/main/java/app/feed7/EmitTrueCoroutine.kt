package app.feed7

/**
 * Emits true to messageEvents; suspends if the flow cannot take it yet.
 */
internal suspend fun EmitTrueCoroutine(viewModel: PostFeedViewModel) {
    viewModel.messageEvents.emit(true)
}
