package app.voting

/**
 * Calls the view model's refresh from a suspend context.
 */
internal suspend fun VotingViewModel.suspendRefresher() {
    refresh()
}
